/*
 * Immutable holder for one column value together with its repetition and definition levels, as
 * read from a Parquet page.
 */
package cn.ac.quatenor.parquet.read.page;

public class filteredData {
    final int repetitionLevel;
    final int definitionLevel;
    /**
     * A plain Object, so it can hold a value of any column type.
     */
    final Object value;

    public filteredData(int repetitionLevel,int definitionLevel,Object value){
        this.repetitionLevel = repetitionLevel;
        this.definitionLevel = definitionLevel;
        this.value = value;
    }
    public int getRepetitionLevel(){
        return repetitionLevel;
    }
    public int getDefinitionLevel(){
        return definitionLevel;
    }
    public Object getValue(){
        return value;
    }
}
