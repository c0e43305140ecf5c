// Stand-in for the host program (pnm framework): its field display. It keeps what it is told (a
// cell's shown value, locked fields, the focused field) so that the host's part can read it back.
package pnm.ui;

import java.util.Hashtable;

public class PnmField
{
    private static Hashtable m_cellValues = new Hashtable();
    private static Hashtable m_editable = new Hashtable();
    private static String m_focused = null;

    public static void setTableCellValue(String pTableId, Object pRowId, String pColumnId, String pValue)
    {
        m_cellValues.put(pTableId + "/" + pRowId + "/" + pColumnId, pValue);
    }

    public static String getTableCellValue(String pTableId, Object pRowId, String pColumnId)
    {
        return (String)m_cellValues.get(pTableId + "/" + pRowId + "/" + pColumnId);
    }

    public static void setEditable(String pFieldId, boolean pEditable)
    {
        m_editable.put(pFieldId, Boolean.valueOf(pEditable));
    }

    public static boolean isEditable(String pFieldId) { return !Boolean.FALSE.equals(m_editable.get(pFieldId)); }

    public static void requestFocus(String pFieldId, boolean pFlag) { m_focused = pFieldId; }

    public static String getFocusedField() { return m_focused; }
}
