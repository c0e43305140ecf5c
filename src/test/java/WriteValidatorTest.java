/*
 * Checks the write validation by its operation argument. "save" and "save as" are expected to pass
 * with no popup, even with a bad Tx and domain name. "online" runs the checks, and each failing
 * case is expected to pop up its reason. Sub-site 1 is type 1 with the Tx given by each case;
 * sub-site 2 is type 2.
 */
import static org.junit.Assert.*;

import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.WriteValidator;

import org.junit.Test;

/** The write validation, by operation. */
public class WriteValidatorTest
{
    /** Writes with pOperation over sub-site 1 of type 1 with pTx; the popup's message or null. */
    private String write(String pOperation, String pTx, String pDomainName, boolean pExpected) throws Exception
    {
        // With pTx "2", sub-site 1 is Tx/Rx but tied to Tx 2 instead of its own number 1, which
        // the subsystem type check rejects.
        CmExample.openConfiguration(new String[][] {{"1", "1", pTx, "A", "20"}, {"2", "2", "1", "B", "40"}});
        CmExample.openNetworkServices(pDomainName, "127.0.0.1");
        CmSubSiteTable.initialize();
        DialogAnswer answer = new DialogAnswer(DialogAnswer.OK);
        boolean valid = new WriteValidator().validate(new Object[] {pOperation});
        String message = answer.done();
        assertEquals(pExpected, valid);
        return message;
    }

    @Test
    public void saveAndSaveAsCheckNothing() throws Exception
    {
        // The underscore makes "bad_name.example" fail the domain label pattern.
        assertNull(write("save", "2", "bad_name.example", true));
        assertNull(write("save as", "2", "bad_name.example", true));
    }

    @Test
    public void onlineModificationRunsTheChecks() throws Exception
    {
        assertNull(write("online", "1", "cm.example.com", true));
        assertTrue(write("online", "2", "cm.example.com", false).contains("Associate Tx"));
        // The Tx here matches, so the failure and its message must come from the domain name.
        assertTrue(write("online", "1", "bad_name.example", false).contains("bad_name.example"));
    }
}
