// The start: plays the host program's part, and no more. It opens the CM device's two windows on
// the host stand-in (stubs/) and calls the validators and the computation as the host does.
import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.CmValidateSubSiteType;
import css.metadata.cm.validation.LinkDelayValidation;
import css.metadata.cm.validation.ReadValidator;
import css.metadata.cm.validation.WriteValidator;

import java.util.Vector;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.ui.PnmField;

public class CmExample
{
    /**
     * The order of values in each row passed to openConfiguration, and of the cells main prints
     * for a sub-site; main takes index c of a sub-site row to be column c.
     */
    public final static String COLUMNS[] = {"cmSubSiteNum", "cmSubSiteType", "cmTxRemoteSiteID", "cmSSAlias", "cmDigitalInput"};

    /** Opens cm_configuration with one table row per entry of pRows (values in COLUMNS order). */
    public static XWindow openConfiguration(String pRows[][])
    {
        // XWindow.open replaces any window already open under this name, so CSSUtilities.getWindow
        // finds this one. Row ids count from 1, giving cell ids such as
        // "cmSubSiteTable/row2/cmTxRemoteSiteID".
        XWindow win = XWindow.open("cm_configuration");
        for (int r = 0; r < pRows.length; r++)
        {
            for (int c = 0; c < COLUMNS.length; c++)
            {
                win.addField(new XField(COLUMNS[c], pRows[r][c], "cmSubSiteTable", "row" + (r + 1)));
            }
        }
        // Marked ready only after every cell is added; waitForWindowReady polls isReady, so a
        // waiting reader never sees a half-filled table.
        win.setReady();
        return win;
    }

    /** Opens cm_network_services with its domain name and Radius server address. */
    public static XWindow openNetworkServices(String pDomainName, String pRadiusServer)
    {
        XWindow win = XWindow.open("cm_network_services");
        win.addField(new XField("domainName", pDomainName, null, null));
        win.addField(new XField("radiusServerAddress", pRadiusServer, null, null));
        win.setReady();
        return win;
    }

    public static void main(String args[])
    {
        XWindow config = openConfiguration(new String[][] {
            {"1", "1", "0", "Site A", "20"}, {"2", "2", "1", "Site B", "40"}, {"3", "255", "0", "Site C", "60"}});
        // Opened before the read validation, which checks this window's domainName and shows a
        // popup when it is invalid.
        openNetworkServices("example.com", "127.0.0.1");

        System.out.println("read validation: " + new ReadValidator().validate(new Object[] {"read"}));

        // Runs after the read, which builds CmSubSiteTable; rows are numbered from 1 in the loop
        // below.
        new CmValidateSubSiteType().compute(new Vector(), null);
        for (int i = 1; i <= CmSubSiteTable.getSubSiteTableSize(); i++)
        {
            String line = "sub-site row " + i + ":";
            XField row[] = CmSubSiteTable.getSubSiteElement(i);
            for (int c = 0; c < row.length; c++)
            {
                // isEditable is true for any cell PnmField was never told about, so "(locked)"
                // marks only cells explicitly set not editable.
                line += " " + COLUMNS[c] + "=" + row[c].get_current_value()
                    + (PnmField.isEditable(row[c].get_field_id()) ? "" : " (locked)");
            }
            // row[2] is the Tx Remote Site ID cell; the shown value stays null unless something
            // set it for that cell.
            String shown = PnmField.getTableCellValue(row[2].get_table_id(), row[2].get_row_id(), row[2].get_column_id());
            System.out.println(line + (null == shown ? "" : "; Tx cell set to " + shown));
        }

        // Sub-site 2's column 4 is cmDigitalInput, "40". Against sub-site 1's 20, the value 150 is
        // 130 apart, over 100, so a Yes/No question is expected.
        XField delay = CmSubSiteTable.getSubSiteField(2, 4);
        Object answer[] = new LinkDelayValidation().validate(config, delay, "150");
        System.out.println("link delay 150 on sub-site 2: " + answer[0] + "; focused field: " + PnmField.getFocusedField());

        System.out.println("write validation (online): " + new WriteValidator().validate(new Object[] {"online"}));
        // Exits explicitly, since a shown Swing dialog starts the AWT event thread, which can keep
        // the JVM running.
        System.exit(0);
    }
}
