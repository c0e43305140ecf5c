package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.metadata.common.validation.DnsComputation;

import pnm.config.deviceIfc.ObjectValidatorIfc;
import pnm.util.Audit;

/*************************************************************************
Class Name:  WriteValidator
*************************************************************************/
public class WriteValidator implements ObjectValidatorIfc, CssConstants
{
    private final String FILE = "WriteValidator";
   
    private static final String SAVE_OPERATION = "save";
	
    private static final String SAVEAS_OPERATION = "save as";
    /**************************************************************************
    * This is a validate method of ObjectValidatorIfc interface.
    *
    * @param   pParams   It holds different type of argument. Basically this is
*	       ObjectValidator interface implementation.
    **************************************************************************/
    public boolean validate(Object[] pParams)
    {
		
        Audit.audit(1009, FILE,"Enter validate(): args = " + pParams);

        boolean result = true;
		
		// Only if operation is an Online modification, validate window fields
        if (!SAVE_OPERATION.equals(pParams[0]) && !SAVEAS_OPERATION.equals(pParams[0]))
        {	
			// Validate Subsystem Type
        	result = CmSubsystemTypeValidation.validate();
			
			if( false == DnsComputation.checkDomainName("cm_network_services"))
				return false;
        }
		
        Audit.audit(1010, FILE,"Exit validate(): result = " + result);
        return result;
    }
}
// end of class WriteValidator
