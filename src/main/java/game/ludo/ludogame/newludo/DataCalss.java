package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * Mutable holder of two floats, an index and optional lists; the lists start null until a setter
 * runs.
 */
public  class DataCalss{
    public  Boolean flag;
    public float count;
    public float floatCount;
    public  Integer index,number;
    public ArrayList<Integer> intArray,intList ;
    public  Boolean available = false ;



    /**
     * Parameter Count sets field count; number is left null by this constructor.
     */
    public  DataCalss(float Count, float floatCount,  int index){
        this.available = false;
        this.intList=null;
        this.flag=false;
        this.intArray=null;
        this.count =Count;
        this.floatCount=floatCount;
        this.index=index;
    }
    /**
     * Returns flag, which starts false and changes only through setBoolean.
     */
    public Boolean abbolean(){
        return this.flag;
    }
    public void booleanDataSet(  Boolean available){
        this.available = available;
    }


    public Boolean isAvailable() {
        return available;
    }

    public float returnCount(){
        return this.count;
    }
    public float returnFloatCount(){
        return this.floatCount;
    }
    public Integer getInt(){
        return this.index;
    }
    public void  setBoolean(Boolean flag){
        this.flag=flag;
    }
    /**
     * Despite its name this is a setter for intArray; the list is stored by reference, not copied.
     */
    public void  ArrayList(ArrayList<Integer> arrayList){
        this.intArray=arrayList;
    }
    public void  returnNumber(Integer number){
        this.number=number;
    }
    /**
     * Stores the list by reference into intList, read back by returnInt2.
     */
    public void  intArrayReturn(ArrayList<Integer> arrayList){
        this.intList=arrayList;
    }
    public ArrayList<Integer> returnIntArray(){
        return this.intArray;
    }
    public ArrayList<Integer> returnInt2(){
        return this.intList;
    }
}
