package css.metadata.cm.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/**********************************************************************
 * Class Name: CmSubSiteTable
 **********************************************************************/
public class CmSubSiteTable implements CssConstants, Constants, CmConstants
{
	/**
	 * Static state is shared by every caller; each initialize() replaces both structures, so
	 * references fetched earlier keep pointing at the previous rows.
	 */
	private final static String FILE = "CmSubSiteTable";   
	/**
	 * Keyed by the row id from XField.get_row_id(); each value is an XField[5] with slots 0..4 for
	 * cmSubSiteNum, cmSubSiteType, cmTxRemoteSiteID, cmSSAlias and cmDigitalInput.
	 */
	private static Hashtable	m_subSiteTable = null;	 // Subsite Table stored as a hashtable
	// for easy lookup by Row Id

	private static Vector		m_subSiteRowIdMap = null; // Stores the Row Id of each Sub-Site by index (Sub-Site Number)
	// which refers to the element index in Sub-Site table

    /*****************************************************************************
     * initialize
     *
     * Initializes static data structures used for fast operations
     *
     *****************************************************************************/
    public static void initialize()
    {
        Audit.audit(1009, FILE, "Enter initialize()");
        // Blocks until the window is ready so that its table fields are present before the maps
        // are built from them.
        CSSUtilities.waitForWindowReady("cm_configuration");
        XWindow win = CSSUtilities.getWindow("cm_configuration");
        if (null != win)
        {
            // Initialize the main data structure of the table (using Hashtable to access data randomly from table)
            initSubSiteConfigTable(win);
        }
        else
        {
            // Both maps then keep their earlier contents, or stay null on first use, in which case
            // the lookups and getSubSiteTableSize() throw a NullPointerException.
            Audit.error(FILE, "Couldn't find window: " + "cm_configuration");
        }
        Audit.audit(1010, FILE, "Exit initialize()");
    }
    
    /*****************************************************************************
     * getSubSiteElement
     *
     * Get the data of a Sub-Site Element from the Sub-Site table given the element's
     * Sub-Site number (index)
     *
     * @param elemNum   Sub-Site element's number
     * @return elemData The Field objects of the requested Sub-Site element 
     *****************************************************************************/ 
    public static XField[] getSubSiteElement(int elemNum)
    {
        Audit.audit(1009, FILE, "getSubSiteElement(): element no. = " + elemNum);

        XField elemData[]= null;
        try
        {
            // Vector.get throws for an index at or past the size or below zero; the catch below
            // turns that into a null result. Indexes that no cmSubSiteNum value filled hold null.
            Object elemId = m_subSiteRowIdMap.get(elemNum);
            if (null != elemId)
            {
                // Retrieve the element's data stored in an Array of XFields
                elemData = (XField[])(m_subSiteTable.get(elemId));
            }
            else
            {
                // This path covers sub-site numbers that were skipped, such as index 0 when
                // numbering starts at 1.
                Audit.audit(1002, FILE, "Null data for element number " + elemNum);
            }
        }		
        catch(Exception ex)
        {
            Audit.error(FILE,ex + " while trying to access SubSite XField data structure for element number " + elemNum);
            ex.printStackTrace();
        }
        Audit.audit(1010, FILE, "Exit getSubSiteElement(): element Data = " + elemData);
        return elemData;
    }
   
    /*****************************************************************************
     * getSubSiteElement
     *
     * Get the data of a Sub-Site Element from the Sub-Site table given the element's table
     * row id.
     *
     * @param elemId    Sub-Site element's Row Id in the Sub-Site table
     * @return elemData The Field objects of the requested Sub-Site element 
     *****************************************************************************/ 
    public static XField[] getSubSiteElement(Object elemId)
    {
        Audit.audit(1009, FILE, "getSubSiteElement(): row ID = " + elemId);

		// Retrieve the element's data stored in an Array of XFields            
        XField elemData[] = (XField[])m_subSiteTable.get(elemId);
        Audit.audit(1010, FILE, "Exit getSubSiteElement(): element Data = " + elemData);
        return elemData;	
    }
    
    /*****************************************************************************
     * getSubSiteField
     *
     * Get a Sub-Site table field given the element number and field index
     *
     * @param elemNum   Sub-Site element's number
     * @param fieldIdx  Field Index into the element fields table  
     * @return field    The Field object of the requested Sub-Site field 
     *****************************************************************************/ 
    public static XField getSubSiteField(int elemNum, int fieldIdx)
    {
        Audit.audit(1009, FILE, "getSubSiteField(): element no. = " + elemNum + " fieldIdx = " + fieldIdx);	
        XField field = null;
        XField elemData[] = getSubSiteElement(elemNum);	
        // Only the upper bound is checked, so a negative fieldIdx throws
        // ArrayIndexOutOfBoundsException. A slot inside the bounds can still be null when that
        // field was never seen for the row.
        if(elemData != null && fieldIdx < elemData.length)
        {
            // Retrieve the field from the stored data
            field = elemData[fieldIdx]; 
        }        
        else 
        {
            Audit.audit(1002, FILE, "Requested element index out of the Subsite table bounds ");
        }
        Audit.audit(1010, FILE, "Exit getSubSiteField(): Field = " + field);
        return field;        
    }

    /*****************************************************************************
     * getSubSiteField
     *
     * Get a Sub-Site table field given the row Id and field index
     *
     * @param elemId    Sub-Site element's Row Id
     * @param fieldIdx  Field Index into the element fields table  
     * @return field    The Field object of the requested Sub-Site field
     *****************************************************************************/ 
    public static XField getSubSiteField(Object elemId, int fieldIdx)
    {
        Audit.audit(1009, FILE, "getSubSiteField(): row ID. = " + elemId + " fieldIdx = " + fieldIdx);	
        XField field = null;
        XField elemData[] = getSubSiteElement(elemId);	
        if( elemData != null && fieldIdx < elemData.length)
        {
            // Retrieve the field from the stored data
            field = elemData[fieldIdx]; 
        }
        else 
        {
            Audit.audit(1002, FILE, "Requested element index out of the Subsite table bounds ");
        }
        Audit.audit(1010, FILE, "Exit getSubSiteField(): Field = " + field);
        return field;
    }
    
    /*****************************************************************************
     * getSubSiteTableSize
     *
     * Get the size of Sub-Site table
     *
     * @return rows_count The size of the Sub-Site table i.e. number of rows  
     *****************************************************************************/ 
    public static int getSubSiteTableSize()
    {
        Audit.audit(1009, FILE, "getSubSiteTableSize()");	
        // Counts rows by row id, not by sub-site number. Callers loop 1..size, which assumes the
        // numbers are exactly 1..N with no gaps.
        int rows_count = m_subSiteTable.size();
        Audit.audit(1010, FILE, "Exit getSubSiteTableSize(): Number of rows = " + rows_count);
        return rows_count;
    }
    
    /*****************************************************************************
     * initSubSiteConfigTable
     *
     * Initialize table fields and build in-memory data structures
     *
     * @param pWin  An XWindow where the query is performed.
     *****************************************************************************/
    private static void initSubSiteConfigTable (XWindow pWin)
    {
        Audit.audit(1009, FILE, "initSubSiteConfigTable(): win = " + pWin);
        try
        {
            // Loop thru the fields in the window and initialize the table

            // Create a new hash table to store table fields
            m_subSiteTable = new Hashtable();
            
            // Create a table to store row IDs in a vector for fast access by element number
            m_subSiteRowIdMap = new Vector();
            
            Enumeration tableFieldsInWindow = pWin.getTableFieldsInWindow();
            while(tableFieldsInWindow.hasMoreElements())
            {
                XField curFld =(XField)tableFieldsInWindow.nextElement();
                String fieldName = curFld.get_field_name();  // name of the field
                Object rowId  = curFld.get_row_id();         // Row id of the current field
                // Fields arrive in any order; the first field seen for a row id creates the row,
                // and later ones fill their own slots.
                XField rowArr[] = (XField[])m_subSiteTable.get(rowId);
                if(rowArr == null)
                {
                    // Create a new row array container and keep the row id in the Hashtable
                    rowArr = new XField[5];
                    m_subSiteTable.put(rowId, rowArr);
                }

                // Knowing the field id then we can put it in the right position in the row array
                if(fieldName.equalsIgnoreCase("cmSubSiteNum"))
                {
                    // Sub-Site index within the table or its Sub-Site number
                    rowArr[0] = curFld;

                    // Build a vector to map element index to the row id that contains the element's data
                    try
                    {
                        // The cell value is the sub-site number, used as the vector index. For
                        // example, the value "3" with the vector at size 2 grows it to size 4 and
                        // sets index 3, leaving the new gaps null.
                        int elemIdx = Integer.parseInt(curFld.get_current_value());
                        if (elemIdx >= m_subSiteRowIdMap.size())
                        {
                            m_subSiteRowIdMap.setSize(elemIdx+1);
                        }
                        // A duplicate sub-site number overwrites the earlier row id, so only the
                        // last such row can be reached by number.
                        m_subSiteRowIdMap.set(elemIdx,rowId);
                    }
                    catch (Exception ex)
                    {
                        // A non-numeric or empty value leaves the row reachable only by row id,
                        // not by number.
                        Audit.error(FILE,"SubSite Element index field has a non-numeric value");
                    }
                }
                else if(fieldName.equalsIgnoreCase("cmSubSiteType"))
                {
                    // Sub-Site Type
                    rowArr[1] = curFld;
                }
                else if(fieldName.equalsIgnoreCase("cmTxRemoteSiteID"))
                {
                    // The Tx Remote Site index/number
                    rowArr[2] = curFld;
                }
                else if(fieldName.equalsIgnoreCase("cmSSAlias"))
                {
                    // The user friendly name for the Sub-Site
                    rowArr[3] = curFld;
                }
                else if(fieldName.equalsIgnoreCase("cmDigitalInput"))
                {
                    // The Digital Input Link Delay value
                    rowArr[4] = curFld;
                }
                else
                {
                    Audit.audit(1002, FILE, "Unexpected field in a SubSite table: " + fieldName);
                }
            }
        } // try
        catch(Exception ex)
        {
            // An exception part way through leaves the maps partly filled; the fields already read
            // stay in place.
            Audit.audit(1002, FILE, ex.toString() + " : While waiting for SubSite table to be populated");
        }
        Audit.audit(1010, FILE, "Exit initSubSiteConfigTable()");
    }
} // end of class CmSubSiteTable
