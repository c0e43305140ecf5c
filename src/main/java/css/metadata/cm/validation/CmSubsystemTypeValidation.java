package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.popup.ErrorPopup;

import java.util.Enumeration;
import java.util.Hashtable;

import pnm.config.configwindow.XField;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/**********************************************************************
 - Class Name: CmSubsystemTypeValidation
 
 **********************************************************************/
public class CmSubsystemTypeValidation implements CssConstants, CssErrorCodes, Constants, CmConstants
{	
    private final static String FILE = "CmSubsystemTypeValidation";
	/**
	 * Maps the sub-site number, as text, to the Tx Remote Site ID for each sub-site of type 1
	 * only. It is rebuilt on each validate().
	 */
	private static Hashtable	m_subSiteTxRxHash;
	private static ErrorPopup	m_errPopup = new ErrorPopup();
	/**
	 * Static and shared: it holds the last failure reason and is set only by
	 * isSubSiteConfigMatch().
	 */
	private static String m_errorMsg = null;
	private static final String CONFIG_NOT_SAVED_ERR_MSG = "Configuration data has not been saved!\n" + "Please check SubSite Configuration Table for errors.";
	private static final String NO_TX_RX_SUBSITE_ERR_MSG = "\nSubSite Type should have at least one Tx/Rx.";
	private static final String ASSOCIATE_TX_SUBSITE_ID_MISMATCH_ERR_MSG = "\nAssociate Tx should match SubSite ID.";

	/*******************************************************************************
	 - validate
	 - 
	 - Checks that every Tx/Rx SubSite is associated with its own SubSite ID
	 - *******************************************************************************/
	public static boolean validate()
	{
		
	    Audit.audit(1009, FILE, "Enter validate()");
		boolean validate = true;
		
		String subsiteNo = null;
        int subsiteType = 0;
        int assocTxSiteId = 0;
		
		m_subSiteTxRxHash = new Hashtable();
		
		// -- Read the SubSite Table to get SubSite Type and Tx Remote Site ID
		try
		{	
		   // Assumes sub-site numbers run from 1 to the row count; a gap gives a null field, and
		   // that number is skipped.
		   for(int i = 1; i <= CmSubSiteTable.getSubSiteTableSize(); i++)
		   {
		    try
		    {
		      XField subsiteNoField = CmSubSiteTable.getSubSiteField(i, 0);
			  XField subsiteTypeField = CmSubSiteTable.getSubSiteField(i, 1);
			  XField assocTxField = CmSubSiteTable.getSubSiteField(i, 2);
			  
			  // A sub-site type of 1 marks a Tx/Rx sub-site.
			  subsiteType = Integer.parseInt(subsiteTypeField.get_current_value());
			  assocTxSiteId = Integer.parseInt(assocTxField.get_current_value());
			  subsiteNo = subsiteNoField.get_current_value();
			  
			  if(subsiteType == 1)
			  {
		         m_subSiteTxRxHash.put(subsiteNo, new Integer(assocTxSiteId));
			  }
		    }
		    catch(Exception ex)
		    {
			   // A parse failure or missing field skips this row only; the scan goes on.
			   Audit.audit(1001,FILE,"Error in validating Subsystem Type in SubSite Config");
		    }
		   }
		 }
		 catch(Exception ex)
        {
			Audit.audit(1001,FILE,"Error in validating Subsystem Type in SubSite Config");
		}

        // When no type-1 row was recorded, for example when no row could be read, the check fails
        // with the "at least one Tx/Rx" message.
        validate = isSubSiteConfigMatch();
		if(!validate)
		{
			m_errPopup.display(CONFIG_NOT_SAVED_ERR_MSG + m_errorMsg);
			Audit.audit(1010, FILE, "Exit validate(): " + validate);
			return false;
		}	
				
		Audit.audit(1010, FILE, "Exit validate(): " + validate);
		return validate;
	}

	/*******************************************************************************
	 - isSubSiteConfigMatch
	 - 
	 - Sets the error message and returns false when no Tx/Rx SubSite exists or
	 - an associated Tx doesn't match its SubSite ID
	 - *******************************************************************************/
	private static boolean isSubSiteConfigMatch()
	{	
		Object key = null;
		
		boolean isValid = true;
		
		if( m_subSiteTxRxHash.isEmpty())
		{
			m_errorMsg = NO_TX_RX_SUBSITE_ERR_MSG;
			return false;
		}

		for(Enumeration e = m_subSiteTxRxHash.keys(); e.hasMoreElements();)
		{
			key = e.nextElement();
			// The comparison is done as strings, for example key "2" against Integer 2, which
			// becomes "2"; a value with leading zeros such as "02" would not match.
			if(!key.toString().equals(m_subSiteTxRxHash.get(key).toString()))
			{
				isValid = false;
				break;
			}
		}

		if(isValid == false)
		{
			m_errorMsg = ASSOCIATE_TX_SUBSITE_ID_MISMATCH_ERR_MSG;
			return false;
		}

		return true;
	}
}// End of Class  CmSubsystemTypeValidation
