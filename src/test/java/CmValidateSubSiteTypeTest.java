/*
 * Checks the sub-site type computation on the Tx Remote Site ID cells: a type 1 row is expected to
 * get its own sub-site number and a type 255 row to get 255, both locked, while a row of any other
 * type keeps its value and stays editable. Results are read back from the window's cells and from
 * what PnmField was told (shown cell value, editable flag). The table is then rebuilt to show that
 * a row whose type changes away from 1 is unlocked again.
 */
import static org.junit.Assert.*;

import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.CmValidateSubSiteType;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.ui.PnmField;

/** The sub-site type computation of the Tx Remote Site ID. */
public class CmValidateSubSiteTypeTest
{
    @Test
    public void computeSetsAndLocksTxForTxRxAndNotApplicableRowsOnly()
    {
        XWindow win = CmExample.openConfiguration(new String[][] {
            {"7", "1", "0", "A", "20"}, {"8", "", "7", "B", "40"}, {"9", "255", "3", "C", "60"}});
        new CmValidateSubSiteType().compute(new Vector(), null);

        // Row 7 is type 1, so it expects "7"; row 8 has an empty type and keeps its "7" unlocked;
        // row 9 is type 255, so its "3" becomes "255".
        String expected[] = {"7", "7", "255"};
        boolean locked[] = {true, false, true};
        int row = 0;
        for (Enumeration e = win.getFieldsInWindow(); e.hasMoreElements();)
        {
            XField f = (XField)e.nextElement();
            if (f.get_field_name().equals("cmTxRemoteSiteID"))
            {
                assertEquals(expected[row], f.get_current_value());
                // A locked cell's shown value must match its new Tx; an unlocked one expects no
                // shown value at all (null).
                assertEquals(locked[row] ? expected[row] : null,
                    PnmField.getTableCellValue(f.get_table_id(), f.get_row_id(), f.get_column_id()));
                assertEquals(!locked[row++], PnmField.isEditable(f.get_field_id()));
            }
        }
        // Each of the three rows has exactly one Tx cell, so every row was checked.
        assertEquals(3, row);

        // Sub-site 7 changed to another type: its Tx keeps its value and can be edited again
        CmSubSiteTable.initialize();
        // getSubSiteField(7, 1) looks the row up by sub-site number 7, not position, and column 1
        // is cmSubSiteType.
        CmSubSiteTable.getSubSiteField(7, 1).set_current_value("2");
        new CmValidateSubSiteType().compute(new Vector(), null);
        assertEquals("7", CmSubSiteTable.getSubSiteField(7, 2).get_current_value());
        assertTrue(PnmField.isEditable(CmSubSiteTable.getSubSiteField(7, 2).get_field_id()));
    }
}
