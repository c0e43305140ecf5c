package css.metadata.cm.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;
import java.util.Vector;

import pnm.config.configwindow.ComputationIfc;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.ui.PnmField;
import pnm.util.Audit;

/**********************************************************************
* Class Name:  CmValidateSubSiteType
**********************************************************************/
public class CmValidateSubSiteType implements ComputationIfc, CssConstants, Constants, CmConstants
{	
    private final static String FILE = "CmValidateSubSiteType";
	
	/**********************************************************************
	 * This method implements the ComputationIfc interface to validate the subsite type
	 * configuration and compute Tx Remote Site ID based upon subsite type

	   @param pParams      Parameters of XField
	   @param pEventData   Reference to event data
	 
	   @return             An array containing return values 
	**********************************************************************/

	public Object[] compute(Vector pParams, Object pEventData)
	{
	    Audit.audit(1009, FILE, "Enter compute()");
	    // The return values are fixed: the code never changes them, and the fields are updated
	    // only as a side effect.
	    Object[] returnArray = {Boolean.TRUE, "0",new Integer(0)};
		
		String subSiteNumber = null;
		int subSiteType = 0;
		XField currentField = null;	
	
		try
	   {
			// Get a reference to the current window
			XWindow win = CSSUtilities.getWindow("cm_configuration");
			if(null != win)
			{
                                // Relies on the enumeration order. cmSubSiteNum and cmSubSiteType
                                // have to come before cmTxRemoteSiteID in the same row, or the
                                // previous row's values are applied.
                                Enumeration windowFields = win.getFieldsInWindow();
                                while(windowFields.hasMoreElements())
                                {
                                 try
                                 {
                                   currentField = (XField)windowFields.nextElement();
                                   String fieldName = currentField.get_field_name();

                                   if(fieldName.equalsIgnoreCase("cmSubSiteNum"))
                                   {
                                      // Assumed that this field is being computed before Sub-Site ID
                                      subSiteNumber = currentField.get_current_value();
                                   }
                                   else if(fieldName.equalsIgnoreCase("cmSubSiteType"))
                                   {
                                      // Got the field, using its value to find out if it is a Tx
                                      subSiteType = Integer.parseInt(currentField.get_current_value());                                      
                                   }
                                   else if(fieldName.equalsIgnoreCase("cmTxRemoteSiteID"))
                                   {
                                      // The Tx Site ID that's assigned to this Sub Site,
                                      // this field afected only if Subsite Type = 1
                                      // field became read-only if SubSite is marked "N/A"

                                      // Update the field's value
                                      if(1 == subSiteType)
									  {
									  	 // Type 1 copies the sub-site number into the Tx ID. This
									  	 // is the equality that CmSubsystemTypeValidation checks
									  	 // later.
									  	 currentField.set_current_value(subSiteNumber);
										 PnmField.setTableCellValue(currentField.get_table_id(), currentField.get_row_id(), currentField.get_column_id(), subSiteNumber);
                                         PnmField.setEditable(currentField.get_field_id(), false);
									  }
									  
                                      // On N/A show it in a read-only mode
                                      else if(255 == subSiteType)
                                      {
                                         // Type 255 pins the Tx ID to "255" and locks the field.
                                         currentField.set_current_value("255");
										 PnmField.setTableCellValue(currentField.get_table_id(), currentField.get_row_id(), currentField.get_column_id(), "255");
                                         PnmField.setEditable(currentField.get_field_id(), false);
                                      }
                                      // Any other type keeps its value and makes the field editable again
                                      else
                                      {
                                         PnmField.setEditable(currentField.get_field_id(), true);
                                      }
                                   }
                                 }
                                 catch(Exception ex)
                                 {
                                    // A type that can't be read counts as another type; the scan goes on.
                                    subSiteType = 0;
                                    Audit.audit(1001, FILE, "Error in computing dependency for SubSite Type and Associated Tx Site ID");
                                 }

				}
			}
			else
			{
				Audit.error(FILE, "Couldn't find window: " + "cm_configuration");
			}
		}
		catch(Exception ex)
		{
			Audit.audit(1001, FILE, "Error in computing dependency for SubSite Type and Associated Tx Site ID");
		}		
		Audit.audit(1010, FILE, "Exit compute()");
		return returnArray;
	}	
}// End of Class CmValidateSubSiteType
