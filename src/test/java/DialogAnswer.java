import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helper: answers the next JOptionPane dialog with the given value and keeps its message. */
public class DialogAnswer extends Thread
{
    /**
     * These are Integers because JOptionPane returns an option only when its value was set to an
     * Integer.
     */
    public final static Integer OK = JOptionPane.OK_OPTION, YES = JOptionPane.YES_OPTION, NO = JOptionPane.NO_OPTION;

    private final Object m_answer;
    private volatile boolean m_stop = false;
    private volatile String m_message = null;

    public DialogAnswer(Object pAnswer)
    {
        m_answer = pAnswer;
        // A daemon thread, so a watcher that never finds a dialog can't keep the JVM alive.
        setDaemon(true);
        // The thread starts here so it is already watching when the blocking call that shows the
        // dialog is made.
        start();
    }

    public void run()
    {
        while (!m_stop)
        {
            for (Window w : Window.getWindows())
            {
                // This assumes the JOptionPane is the first component of the dialog's content
                // pane.
                Component c = w.isShowing() && w instanceof JDialog ? ((JDialog)w).getContentPane().getComponent(0) : null;
                if (c instanceof JOptionPane)
                {
                    final JOptionPane pane = (JOptionPane)c;
                    m_message = String.valueOf(pane.getMessage());
                    // The pane resets its value once it has been shown; answer after that
                    try { Thread.sleep(200); } catch (InterruptedException ex) { return; }
                    // Setting the value on the event thread closes the dialog and becomes the
                    // return value of the show call.
                    SwingUtilities.invokeLater(() -> pane.setValue(m_answer));
                    // Only the first dialog seen is answered.
                    return;
                }
            }
            try { Thread.sleep(20); } catch (InterruptedException ex) { return; }
        }
    }

    /** Stops looking; the message of the dialog answered, or null when none was shown. */
    public String done() throws InterruptedException
    {
        m_stop = true;
        // When a dialog was found, join may wait out the 200 msec pause before the answer.
        join();
        return m_message;
    }
}
