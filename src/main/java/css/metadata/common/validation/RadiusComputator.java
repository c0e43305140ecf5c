package css.metadata.common.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.core.util.popup.ErrorPopup;

import pnm.util.Audit;

/**********************************************************************
 * Class Name: RadiusComputator
 **********************************************************************/
public class RadiusComputator implements CssConstants
{
    private final static String FILE = "RadiusComputator";

    private final static String RADIUS_SERVER_FIELD = "radiusServerAddress";
    /**
     * The largest value any of the four numbers may take.
     */
    private final static int MAX_ADDRESS_PART = 255;
    private final static String INVALID_RADIUS_SERVER_ERR_MSG = "Invalid Radius Server Address: ";
    private static ErrorPopup m_errPopup = new ErrorPopup();

    /*****************************************************************************
     * initialValidation
     *
     * Checks the window's Radius server address, as read from the device; an
     * empty one means no Radius server is set
     *
     * @param pWindow   Name of the window that holds the radiusServerAddress field
     * @return result   false when the address is invalid
     *****************************************************************************/
    public static boolean initialValidation(String pWindow)
    {
        Audit.audit(1009, FILE, "Enter initialValidation(): window = " + pWindow);
        boolean result = true;
        String address = CSSUtilities.getFieldValue(pWindow, RADIUS_SERVER_FIELD);
        // An empty address means no server and passes without a popup.
        if (address.length() > 0 && !isValidAddress(address))
        {
            m_errPopup.display(INVALID_RADIUS_SERVER_ERR_MSG + address);
            result = false;
        }
        Audit.audit(1010, FILE, "Exit initialValidation(): result = " + result);
        return result;
    }

    /*****************************************************************************
     * isValidAddress
     *
     * @param pAddress  An address of four decimal numbers split by dots
     * @return          true when each number is 0 to 255
     *****************************************************************************/
    private static boolean isValidAddress(String pAddress)
    {
        if (!pAddress.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
        {
            return false;
        }
        String parts[] = pAddress.split("\\.");
        for (int i = 0; i < parts.length; i++)
        {
            if (Integer.parseInt(parts[i]) > MAX_ADDRESS_PART)
            {
                return false;
            }
        }
        return true;
    }
}
