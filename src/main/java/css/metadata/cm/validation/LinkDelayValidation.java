package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.popup.ConfirmationPopup;

import pnm.config.configwindow.FieldValidatorIfc;
import pnm.config.configwindow.XField;
import pnm.config.misc.Constants;
import pnm.ui.PnmField;
import pnm.util.Audit;

/**********************************************************************
 * Class Name: LinkDelayValidation
 **********************************************************************/
public class LinkDelayValidation implements FieldValidatorIfc, Constants, CssConstants, CmConstants
{

    private final static String FILE = "LinkDelayValidation";
    
    private final static String LINK_DELAY_VALIDATION_WARNING =  "The Range From Lowest To Highest Value Of \n" +
																 "The Digital Input Link Delay Exceeds 100 msec \n" +
																 "Do You Wish To Proceed ?";
	private final static int MAX_LINK_DELAY_DIFFERENCE = 100;

    /*****************************************************************************
	 * validate - implementation of the FieldValidatorIfc interface
	 *
	 *****************************************************************************/
    
    public Object[] validate(Object window, Object field, String value)
    {
        Audit.audit(1009, FILE, "Enter validate()");

		Object[] result = {Boolean.TRUE, null};
		
		// Parsed outside the try, so a non-numeric value throws out of validate() to the caller.
		int linkDelayValue = Integer.parseInt(value);
		int iLinkDelayDifference = 0;
		boolean fInvalidLinkDelay = false;
		
		try
	   {
		   // The loop stops at the first row whose delay differs from the new value by more than
		   // 100, and sets fInvalidLinkDelay.
		   for(int i = 1; i <= CmSubSiteTable.getSubSiteTableSize() && fInvalidLinkDelay == false; i++)
		   {
		    try
		    {
		      XField linkDelayField = CmSubSiteTable.getSubSiteField(i, 4);
			  
			  // For example, a stored 20 against a new 150 gives 130, which is over 100 and
			  // triggers the warning.
			  iLinkDelayDifference = Math.abs(Integer.parseInt(linkDelayField.get_current_value())-linkDelayValue);
			  
			  if(iLinkDelayDifference > MAX_LINK_DELAY_DIFFERENCE)
		      {
			     // Invalid Link Delay Detected
		         fInvalidLinkDelay = true;
			  }
		    }
		    catch(Exception ex)
		    {
			   // A row whose delay can't be read is skipped; the scan goes on.
			   Audit.audit( 1001,FILE,"Error in validating Link Delays");
		    }
		   }
		}
        catch(Exception ex)
		{
			Audit.audit( 1001,FILE,"Error in validating Link Delays");
		}
		
		if(true == fInvalidLinkDelay)
		{
			// Pop up the warning message
			ConfirmationPopup popup = new ConfirmationPopup();
			popup.display(LINK_DELAY_VALIDATION_WARNING);
			boolean status = popup.getStatus(); 
			// Declining rejects the value and moves focus back to the field.
			if(status == false)
			{
			   result[0] = Boolean.FALSE;
			   // The user is not willingly to enter the value
			   // Setting the focus back to field to enter another value
			   PnmField.requestFocus(((XField)field).get_field_id(), true);
			}
		}
 
        Audit.audit(1010, FILE, "Exit validate()");
        return result;
    }
		
} // end of class LinkDelayValidation
