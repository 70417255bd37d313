/*
 * Holds one save record as six public ints that the save code reads and writes directly.
 */
package com.belbezo.shougame.gamesave;

public class GameDataInfo {
	 public int gold;
     public int atkGrade;
     public int hpGrade;
     public int bullet;
     public int onPass;
     public int onExp;
     public GameDataInfo(int gold,int atkGrade,int hpGrade,int bullet,int onPass,int onExp){
    	 this.gold=gold;
    	 this.atkGrade=atkGrade;
    	 this.hpGrade=hpGrade;
    	 this.bullet=bullet;
    	 this.onPass=onPass;
    	 this.onExp=onExp;
     }
     public void setGameData(int gold,int atkGrade,int hpGrade,int bullet,int onPass,int onExp){
    	 this.gold=gold;
    	 this.atkGrade=atkGrade;
    	 this.hpGrade=hpGrade;
    	 this.bullet=bullet;
    	 this.onPass=onPass;
    	 this.onExp=onExp;
     }
     public GameDataInfo(){
    	 
     }
     /**
      * This field order is the stored format, and onPass must stay fifth because the saver
      * compares index 4. The trailing "|" is dropped when the text is split.
      */
     public String toString(){
    	return gold+"|"+atkGrade+"|"+hpGrade+"|"+bullet+"|"+onPass+"|"+onExp+"|"; 
     }
}
