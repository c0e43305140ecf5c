/*
 * Checks the link delay validator on sub-site 3's cmDigitalInput cell against rows whose delays
 * are 20, 40 and 60. Each check rebuilds CmSubSiteTable, clears the focus PnmField recorded,
 * starts a DialogAnswer to reply to any question, and compares the validator's first result with
 * the expected one while returning the question text. Cases: 100 is within 100 of every row and
 * asks nothing; 200 asks, No rejects and puts the focus on the cell, Yes accepts; a row with an
 * empty delay is skipped.
 */
import static org.junit.Assert.*;

import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.LinkDelayValidation;

import org.junit.Test;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.ui.PnmField;

/** The link delay check on a cmDigitalInput cell. */
public class LinkDelayValidationTest
{
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly opened
     * cm_configuration.
     */
    private XWindow m_win = CmExample.openConfiguration(new String[][] {
        {"1", "1", "1", "A", "20"}, {"2", "2", "1", "B", "40"}, {"3", "255", "255", "C", "60"}});

    /** Validates pValue on sub-site 3's delay, answering a question with pAnswer; its message. */
    private String check(String pValue, Integer pAnswer, Boolean pExpected) throws Exception
    {
        CmSubSiteTable.initialize();
        // PnmField keeps the focused field statically across checks and tests; setting it to null
        // first lets a check see whether the validator moved it.
        PnmField.requestFocus(null, false);
        DialogAnswer answer = new DialogAnswer(pAnswer);
        Object result[] = new LinkDelayValidation().validate(m_win, CmSubSiteTable.getSubSiteField(3, 4), pValue);
        // done() gives null when no dialog appeared, so a null message means no question was
        // asked.
        String message = answer.done();
        assertEquals(pExpected, result[0]);
        return message;
    }

    @Test
    public void withinHundredOfEveryRowAsksNothing() throws Exception
    {
        assertNull(check("100", DialogAnswer.NO, Boolean.TRUE));
        assertNull(PnmField.getFocusedField());
    }

    @Test
    public void overHundredAsksAndNoRejectsAndPutsTheFocusBack() throws Exception
    {
        assertTrue(check("200", DialogAnswer.NO, Boolean.FALSE).contains("Exceeds 100 msec"));
        // The expected id follows XField.get_field_id: table id, row id and column name joined by
        // "/".
        assertEquals("cmSubSiteTable/row3/cmDigitalInput", PnmField.getFocusedField());

        assertNotNull(check("200", DialogAnswer.YES, Boolean.TRUE));
        assertNull(PnmField.getFocusedField());

        // A row without a delay is skipped, and the rows after it are still compared
        m_win = CmExample.openConfiguration(new String[][] {
            {"1", "1", "1", "A", ""}, {"2", "2", "1", "B", "40"}, {"3", "255", "255", "C", "60"}});
        assertNotNull(check("150", DialogAnswer.YES, Boolean.TRUE));
    }
}
