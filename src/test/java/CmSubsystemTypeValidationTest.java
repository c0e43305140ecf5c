import static org.junit.Assert.*;

import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.CmSubsystemTypeValidation;

import org.junit.Test;

/** The subsystem type check over the sub-site table. */
public class CmSubsystemTypeValidationTest
{
    /** Runs the check over rows of {type, Tx}, numbered from 1; the error popup's message or null. */
    static String check(boolean pExpected, String pRows[][]) throws Exception
    {
        String rows[][] = new String[pRows.length][];
        for (int i = 0; i < pRows.length; i++)
        {
            // Row i gets sub-site number i+1 and fixed alias and delay values; only type and Tx
            // come from pRows.
            rows[i] = new String[] {"" + (i + 1), pRows[i][0], pRows[i][1], "S", "20"};
        }
        CmExample.openConfiguration(rows);
        // The table must be built after the window is opened, or it reflects an earlier window.
        CmSubSiteTable.initialize();
        // Start the answerer before validating, because an error popup blocks validate until it is
        // answered.
        DialogAnswer answer = new DialogAnswer(DialogAnswer.OK);
        boolean valid = CmSubsystemTypeValidation.validate();
        String message = answer.done();
        assertEquals(pExpected, valid);
        return message;
    }

    @Test
    public void txRxSubSitesWithTheirOwnNumberPass() throws Exception
    {
        // Sub-sites 2 and 3 are of type 1 and name themselves as Tx; sub-site 1 is of type 2.
        assertNull(check(true, new String[][] {{"2", "2"}, {"1", "2"}, {"1", "3"}}));
    }

    @Test
    public void noTxRxSubSiteFails() throws Exception
    {
        // Neither row is of type 1.
        assertTrue(check(false, new String[][] {{"2", "1"}, {"255", "255"}}).contains("at least one Tx/Rx"));
    }

    @Test
    public void txRxSubSiteWithAnotherTxFails() throws Exception
    {
        assertTrue(check(false, new String[][] {{"1", "1"}, {"1", "1"}}).contains("Associate Tx should match SubSite ID"));
        // A row without a Tx ID is skipped, and the rows after it are still checked
        assertTrue(check(false, new String[][] {{"1", "1"}, {"2", ""}, {"1", "2"}}).contains("Associate Tx should match SubSite ID"));
    }
}
