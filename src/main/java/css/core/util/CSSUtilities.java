package css.core.util;

import java.util.Enumeration;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.util.Audit;

/**********************************************************************
 * Class Name: CSSUtilities
 **********************************************************************/
public class CSSUtilities
{
    private final static String FILE = "CSSUtilities";

    /**
     * The delay between two looks at a loading window's ready flag.
     */
    private final static long READY_POLL_MSEC = 50;

    /*****************************************************************************
     * getWindow
     *
     * Get the host's open window of the given name
     *
     * @param pName    Window name
     * @return win     The open XWindow, or null when no window of that name is open
     *****************************************************************************/
    public static XWindow getWindow(String pName)
    {
        Audit.audit(1009, FILE, "Enter getWindow(): name = " + pName);
        // This is null when no window of that name is open.
        XWindow win = XWindow.find(pName);
        Audit.audit(1010, FILE, "Exit getWindow(): win = " + win);
        return win;
    }

    /*****************************************************************************
     * waitForWindowReady
     *
     * Block until the window of the given name has finished loading; returns at
     * once when no window of that name is open
     *
     * @param pName    Window name
     *****************************************************************************/
    public static void waitForWindowReady(String pName)
    {
        Audit.audit(1009, FILE, "Enter waitForWindowReady(): name = " + pName);
        // The window is looked up once, so a window opened under this name during the wait is not
        // seen.
        XWindow win = getWindow(pName);
        try
        {
            // There is no time limit: this blocks for as long as the host leaves the window
            // unready.
            while (null != win && !win.isReady())
            {
                Thread.sleep(READY_POLL_MSEC);
            }
        }
        catch (InterruptedException ex)
        {
            // Restore the interrupt flag so the caller can see it. The method then returns even
            // though the window may not be ready.
            Thread.currentThread().interrupt();
            Audit.audit(1002, FILE, ex.toString() + " : While waiting for window " + pName);
        }
        Audit.audit(1010, FILE, "Exit waitForWindowReady()");
    }

    /*****************************************************************************
     * getFieldValue
     *
     * Get the value of a window's field found by name, ignoring case
     *
     * @param pWindow     Window name
     * @param pFieldName  Field name
     * @return value      The field's value; empty when the window, the field or its
     *                    value is missing
     *****************************************************************************/
    public static String getFieldValue(String pWindow, String pFieldName)
    {
        Audit.audit(1009, FILE, "Enter getFieldValue(): window = " + pWindow + " field = " + pFieldName);
        // A missing window, a missing field and an empty value all give "", so callers can't tell
        // them apart.
        String value = "";
        XWindow win = getWindow(pWindow);
        if (null != win)
        {
            // There is no break, so when several fields match ignoring case, the last one with a
            // non-null value wins.
            for (Enumeration e = win.getFieldsInWindow(); e.hasMoreElements();)
            {
                XField field = (XField)e.nextElement();
                if (field.get_field_name().equalsIgnoreCase(pFieldName) && null != field.get_current_value())
                {
                    value = field.get_current_value();
                }
            }
        }
        else
        {
            // Only this log line tells a missing window from a missing field.
            Audit.error(FILE, "Couldn't find window: " + pWindow);
        }
        Audit.audit(1010, FILE, "Exit getFieldValue(): value = " + value);
        return value;
    }
}
