package game.ludo.ludogame.newludo;

import java.util.ArrayList;

/**
 * One cell of the snakes and ladders board: its column and row, its number, and an optional snake
 * or ladder path; the paths start null until a setter runs.
 */
public  class DataCalss{
    public  Boolean snake;
    public float column;
    public float row;
    public  Integer number,target;
    public ArrayList<Integer> snakePath,ladderPath ;
    public  Boolean ladder = false ;



    /**
     * target is left null by this constructor.
     */
    public  DataCalss(float column, float row,  int number){
        this.ladder = false;
        this.ladderPath=null;
        this.snake=false;
        this.snakePath=null;
        this.column =column;
        this.row=row;
        this.number=number;
    }
    /**
     * Starts false and changes only through setSnake.
     */
    public Boolean hasSnake(){
        return this.snake;
    }
    public void setLadder(  Boolean ladder){
        this.ladder = ladder;
    }


    public Boolean hasLadder() {
        return ladder;
    }

    public float getColumn(){
        return this.column;
    }
    public float getRow(){
        return this.row;
    }
    public Integer getNumber(){
        return this.number;
    }
    public void  setSnake(Boolean snake){
        this.snake=snake;
    }
    /**
     * The list is stored by reference, not copied.
     */
    public void  setSnakeStyle(ArrayList<Integer> snakePath){
        this.snakePath=snakePath;
    }
    public void  setTarget(Integer target){
        this.target=target;
    }
    /**
     * Stores the list by reference, read back by getLadder.
     */
    public void  setLadderStyle(ArrayList<Integer> ladderPath){
        this.ladderPath=ladderPath;
    }
    public ArrayList<Integer> getSnake(){
        return this.snakePath;
    }
    public ArrayList<Integer> getLadder(){
        return this.ladderPath;
    }
}
