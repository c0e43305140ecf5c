// Stand-in for the host program (pnm framework): its constants; none is read by the plug-ins.
package pnm.config.misc;

public interface Constants
{
}
