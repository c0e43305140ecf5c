package css.metadata.cm.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.metadata.common.validation.DnsComputation;
import css.metadata.common.validation.RadiusComputator;

import pnm.config.deviceIfc.ObjectValidatorIfc;
import pnm.util.Audit;

/**********************************************************************
 * Class Name: ReadValidator
 **********************************************************************/
public class ReadValidator implements ObjectValidatorIfc, CssConstants
{
    private final String FILE = "ReadValidator";

    /*******************************************************************
     * This is a validate method of ObjectValidatorIfc interface.
     *
     * @param pParams Its holds different type of argument.
     *                Basically this is ObjectValidator interface
     *                implementation.
     *******************************************************************/
    public boolean validate(Object[] pParams)
    {
        Audit.audit(1009, FILE,"Enter validate(): args = " + pParams);
        
        boolean result = true;
      
        // Initialize CM Subsite config data structures (subsite config table)
        CmSubSiteTable.initialize();
      
      	try
        {
	        // Wait till CM Network Services window load is complete
	        CSSUtilities.waitForWindowReady("cm_network_services");
	    }
        catch(Exception ex)
        {
            Audit.audit(1002, FILE, ex.toString() + " : While waiting for read Validation to be completed");
        }
        //Do Initial DNS Validation
        DnsComputation.initialDnsValidation("cm_network_services");        

        //Do Initial Radius Validation
        RadiusComputator.initialValidation("cm_network_services");

        Audit.audit(1010, FILE,"Exit validate(): result = " + result);
        // Always true; the results of the initial checks are not propagated.
        return result;
    }
}// end of ReadValidator
