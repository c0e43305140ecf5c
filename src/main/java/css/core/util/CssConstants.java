package css.core.util;

/**********************************************************************
 * Interface Name: CssConstants
 **********************************************************************/
public interface CssConstants
{
}
