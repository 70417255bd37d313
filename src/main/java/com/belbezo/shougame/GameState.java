/*
 * Byte codes naming each game screen; both canvas loops switch on them to choose what to update
 * and draw.
 */
package com.belbezo.shougame;

public class GameState {
	static final byte GS_INIT = 1;
	public static final byte GS_LOGO = 2;// LOGO界面
	public static final byte GS_MAIN = 3;// 主菜单
	public static final byte GS_PLAY = 4;// 游戏中
	public static final byte GS_EXITGAME = 7;// 退出游戏	
	static final byte GS_FALSH = 18;// 闪黑屏
	static final byte GS_PAUSE = 9;// 暂停
	static final byte GS_GAMEOVER = 16;// 游戏结束
	
}
