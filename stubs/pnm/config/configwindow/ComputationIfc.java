// Stand-in for the host program (pnm framework): the interface of a window's computation.
package pnm.config.configwindow;

import java.util.Vector;

public interface ComputationIfc
{
    public Object[] compute(Vector pParams, Object pEventData);
}
