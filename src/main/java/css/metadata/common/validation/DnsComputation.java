package css.metadata.common.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.core.util.popup.ErrorPopup;

import pnm.util.Audit;

/**********************************************************************
 * Class Name: DnsComputation
 **********************************************************************/
public class DnsComputation implements CssConstants
{
    private final static String FILE = "DnsComputation";

    private final static String DOMAIN_NAME_FIELD = "domainName";
    /**
     * The limit is on the whole name, dots included. It is checked apart from the per-label limit
     * of 63.
     */
    private final static int MAX_DOMAIN_NAME_LENGTH = 253;
    // A label holds 1 to 63 letters, digits or hyphens and neither starts nor ends with a hyphen
    private final static String LABEL = "[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?";
    private final static String INVALID_DOMAIN_NAME_ERR_MSG = "Invalid Domain Name: ";
    /**
     * One popup is shared by every check of this class.
     */
    private static ErrorPopup m_errPopup = new ErrorPopup();

    /*****************************************************************************
     * checkDomainName
     *
     * Checks the window's domain name; an empty one means no domain is set
     *
     * @param pWindow   Name of the window that holds the domainName field
     * @return result   false when the domain name is invalid
     *****************************************************************************/
    public static boolean checkDomainName(String pWindow)
    {
        Audit.audit(1009, FILE, "Enter checkDomainName(): window = " + pWindow);
        boolean result = true;
        String domainName = CSSUtilities.getFieldValue(pWindow, DOMAIN_NAME_FIELD);
        // An empty name passes. A single label such as "localhost" passes, but a trailing dot, an
        // underscore or a label starting with "-" fails. A 64-letter label fails although the
        // whole name is short.
        if (domainName.length() > MAX_DOMAIN_NAME_LENGTH
            || (domainName.length() > 0 && !domainName.matches(LABEL + "(\\." + LABEL + ")*")))
        {
            // The popup blocks until dismissed, and only then does the check return false.
            m_errPopup.display(INVALID_DOMAIN_NAME_ERR_MSG + domainName);
            result = false;
        }
        Audit.audit(1010, FILE, "Exit checkDomainName(): result = " + result);
        return result;
    }

    /*****************************************************************************
     * initialDnsValidation
     *
     * Checks the domain name as read from the device
     *
     * @param pWindow   Name of the window that holds the domainName field
     * @return result   false when the domain name is invalid
     *****************************************************************************/
    public static boolean initialDnsValidation(String pWindow)
    {
        Audit.audit(1009, FILE, "Enter initialDnsValidation(): window = " + pWindow);
        // This gives the same result and the same popup as checkDomainName.
        boolean result = checkDomainName(pWindow);
        Audit.audit(1010, FILE, "Exit initialDnsValidation(): result = " + result);
        return result;
    }
}
