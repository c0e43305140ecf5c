// Stand-in for the host program (pnm framework): its audit log, one line each to standard error.
package pnm.util;

public class Audit
{
    public static void audit(int pLevel, String pFile, String pMsg)
    {
        System.err.println("[" + pLevel + "] " + pFile + ": " + pMsg);
    }

    public static void error(String pFile, String pMsg)
    {
        System.err.println("[ERROR] " + pFile + ": " + pMsg);
    }
}
