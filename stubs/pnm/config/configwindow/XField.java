// Stand-in for the host program (pnm framework): a window's field, or a table cell when it has a
// table id. The column id is the field name; the field id names the cell.
package pnm.config.configwindow;

public class XField
{
    private String m_name;
    private String m_value;
    private String m_tableId;
    private Object m_rowId;

    public XField(String pName, String pValue, String pTableId, Object pRowId)
    {
        m_name = pName;
        m_value = pValue;
        m_tableId = pTableId;
        m_rowId = pRowId;
    }

    public String get_field_name() { return m_name; }

    public String get_field_id() { return m_tableId == null ? m_name : m_tableId + "/" + m_rowId + "/" + m_name; }

    public String get_current_value() { return m_value; }

    public void set_current_value(String pValue) { m_value = pValue; }

    public String get_table_id() { return m_tableId; }

    public Object get_row_id() { return m_rowId; }

    public String get_column_id() { return m_name; }
}
