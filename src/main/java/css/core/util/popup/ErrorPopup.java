package css.core.util.popup;

import javax.swing.JOptionPane;

import pnm.util.Audit;

/**********************************************************************
 * Class Name: ErrorPopup
 **********************************************************************/
public class ErrorPopup
{
    private final static String FILE = "ErrorPopup";

    /*****************************************************************************
     * display
     *
     * Show a modal error message; returns when it is dismissed
     *
     * @param pMessage  The text to show
     *****************************************************************************/
    public void display(String pMessage)
    {
        Audit.audit(1009, FILE, "Enter display(): message = " + pMessage);
        // This blocks the calling thread until the dialog is dismissed, so the caller's result
        // follows only after that.
        JOptionPane.showMessageDialog(null, pMessage, "Error", JOptionPane.ERROR_MESSAGE);
        Audit.audit(1010, FILE, "Exit display()");
    }
}
