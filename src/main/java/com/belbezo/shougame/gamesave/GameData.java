/*
 * Stores one game save and some loose int settings in the private shared-preferences file "niu".
 * writeData turns a GameDataInfo into its pipe-separated text and saves it under one key. Before
 * saving, it reads the current save so that level progress never drops. readData parses the text
 * back into a GameDataInfo.
 */
package com.belbezo.shougame.gamesave;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbezo.shougame.tools.Utils;

public class GameData {
	private static final String gamename="niu";
	private static final String gamedata="data";
	private static SharedPreferences getSharedRead(Context ctx){
	    return ctx.getSharedPreferences(gamename, android.content.Context.MODE_PRIVATE);
	}
	private static SharedPreferences getSharedWrite(Context ctx){
	    return ctx.getSharedPreferences(gamename, android.content.Context.MODE_PRIVATE);
	}
	public static void writeData(Context ctx, GameDataInfo data)//写数据
	{
		String str=data.toString();
		String[] fields=str.split("\\|");
		 int[] tdata=Utils.getIntS(fields);
		 GameDataInfo dataO=readData(ctx);
		 // This changes the caller's object. With onPass 2 against a stored 5, data.onPass becomes
		 // 5 before saving.
		 if(dataO!=null){//不降低已存档的关卡进度
			 if(tdata[4]<dataO.onPass){
				 data.onPass=dataO.onPass;//沿用已存档的关卡进度
			 }
		 }

		 System.out.println("pss=="+data.onPass);
		 // commit writes at once and returns whether it worked. The logged str was built before
		 // onPass was adjusted.
		 boolean is=getSharedWrite(ctx).edit().putString(gamedata,data.toString()).commit();
		 System.out.println("当前保存的数据位"+str+is);
	}
	public static GameDataInfo readData(Context ctx){
		String data=getSharedRead(ctx).getString(gamedata, "");
		System.out.println("当前读取的数据为"+data);
		GameDataInfo info=null;
		// With nothing stored, the result is null. Split drops the trailing empty field, so
		// "120|2|1|30|4|55|" gives six numbers in constructor order.
		if(data!=null&&data.trim()!=""&&data.length()!=0){
			String[] fields=data.split("\\|");
			 int[] tdata=Utils.getIntS(fields);
			 info=new GameDataInfo(tdata[0],tdata[1],tdata[2],tdata[3],tdata[4],tdata[5]);
		}
	    return info;
	}

	

	public static void setPreference(Context context,String key,int value) {
		SharedPreferences sp = context.getSharedPreferences(gamename, 0);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static int getPreference(Context context,String key) {
		SharedPreferences sp = context.getSharedPreferences(gamename, 0);
		// A missing key reads as 0.
		return sp.getInt(key, 0);
	}
}
