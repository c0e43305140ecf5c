package css.core.util.popup;

import javax.swing.JOptionPane;

import pnm.util.Audit;

/**********************************************************************
 * Class Name: ConfirmationPopup
 **********************************************************************/
public class ConfirmationPopup
{
    private final static String FILE = "ConfirmationPopup";

    /**
     * Read getStatus only after display has returned. Each display overwrites the previous answer.
     */
    private boolean m_status = false;   // true only when Yes was answered

    /*****************************************************************************
     * display
     *
     * Ask a modal Yes/No question; returns when it is answered
     *
     * @param pMessage  The question to show
     *****************************************************************************/
    public void display(String pMessage)
    {
        Audit.audit(1009, FILE, "Enter display(): message = " + pMessage);
        // This blocks the calling thread until the dialog is answered. With a null parent the
        // dialog has no owner window.
        int answer = JOptionPane.showConfirmDialog(null, pMessage, "Confirmation", JOptionPane.YES_NO_OPTION);
        // Closing the dialog without answering gives CLOSED_OPTION, which counts as No here.
        m_status = (JOptionPane.YES_OPTION == answer);
        Audit.audit(1010, FILE, "Exit display(): status = " + m_status);
    }

    /*****************************************************************************
     * getStatus
     *
     * @return m_status true only when the last question was answered Yes
     *****************************************************************************/
    public boolean getStatus()
    {
        return m_status;
    }
}
