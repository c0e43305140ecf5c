// Stand-in for the host program (pnm framework): a named config window. open() makes it the open
// window of that name, the host adds its fields in order, then marks it loaded.
package pnm.config.configwindow;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class XWindow
{
    private static Hashtable m_openWindows = new Hashtable();

    private Vector m_fields = new Vector();
    private volatile boolean m_ready = false;

    public static XWindow open(String pName)
    {
        XWindow win = new XWindow();
        m_openWindows.put(pName, win);
        return win;
    }

    public static XWindow find(String pName) { return (XWindow)m_openWindows.get(pName); }

    public void addField(XField pField) { m_fields.add(pField); }

    public void setReady() { m_ready = true; }

    public boolean isReady() { return m_ready; }

    public Enumeration getFieldsInWindow() { return new Vector(m_fields).elements(); }

    public Enumeration getTableFieldsInWindow()
    {
        Vector cells = new Vector();
        for (Enumeration e = m_fields.elements(); e.hasMoreElements();)
        {
            XField field = (XField)e.nextElement();
            if (field.get_table_id() != null)
            {
                cells.add(field);
            }
        }
        return cells.elements();
    }
}
