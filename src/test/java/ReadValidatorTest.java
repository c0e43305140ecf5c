/*
 * Checks that the read validation waits until cm_configuration has finished loading and then
 * builds CmSubSiteTable from its cells, and that it can be looked up by sub-site number, by row id
 * and by position. A second case shows an invalid domain name being reported by a popup while the
 * read still answers true.
 */
import static org.junit.Assert.*;

import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.ReadValidator;

import org.junit.Test;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;

/** The read validation builds the sub-site table, and its look-ups. */
public class ReadValidatorTest
{
    @Test
    public void readWaitsForTheWindowAndBuildsTheTableFromCellsInMixedOrder() throws Exception
    {
        CmExample.openNetworkServices("example.com", "127.0.0.1");
        // The window is open but not ready yet. The read runs on its own thread because it is
        // expected to block until setReady.
        XWindow win = XWindow.open("cm_configuration");
        final boolean result[] = new boolean[1];
        Thread read = new Thread(() -> result[0] = new ReadValidator().validate(new Object[] {"read"}));
        read.start();
        // Cells are added only after this pause, so a read that did not wait would find an empty
        // window.
        Thread.sleep(200);   // the host is still loading the window
        // Two rows with ids "r1" and "r2" are given in mixed order; r1 has no Tx, alias or delay
        // cell, and r2 has no alias cell.
        String cells[][] = {{"cmDigitalInput", "r2", "40"}, {"cmSubSiteNum", "r2", "2"}, {"cmSubSiteType", "r1", "1"},
            {"cmSubSiteNum", "r1", "1"}, {"cmTxRemoteSiteID", "r2", "1"}, {"cmSubSiteType", "r2", "2"}};
        for (int i = 0; i < cells.length; i++)
        {
            win.addField(new XField(cells[i][0], cells[i][2], "cmSubSiteTable", cells[i][1]));
        }
        win.setReady();
        // The 5-second bound keeps the test from hanging if the read never returns.
        read.join(5000);

        assertTrue(result[0]);
        assertEquals(2, CmSubSiteTable.getSubSiteTableSize());
        assertEquals("40", CmSubSiteTable.getSubSiteField(2, 4).get_current_value());
        // Looked up by row id "r2" instead of sub-site number; column 2 is its Tx cell, "1".
        assertEquals("1", CmSubSiteTable.getSubSiteField("r2", 2).get_current_value());
        assertEquals("r1", CmSubSiteTable.getSubSiteElement(1)[1].get_row_id());
        // Only two sub-sites exist, so position 3 gives null.
        assertNull(CmSubSiteTable.getSubSiteElement(3));
        assertNull(CmSubSiteTable.getSubSiteField(2, 3));   // no alias cell for that row
    }

    @Test
    public void readShowsAnInvalidDomainNameAndStillAnswersTrue() throws Exception
    {
        CmExample.openConfiguration(new String[][] {{"1", "1", "1", "A", "20"}});
        CmExample.openNetworkServices("-bad.example", "");
        DialogAnswer answer = new DialogAnswer(DialogAnswer.OK);
        assertTrue(new ReadValidator().validate(new Object[] {"read"}));
        assertTrue(answer.done().contains("-bad.example"));
    }
}
