package com.belbezo.shougame.action.Imp;

/**
 * Enemy stats, set once by NpcARPG.gradeInit. All fields are public and written directly.
 */
public class NpcGrade {

	/** 血 */
	public float Hp;
	public int Hp_Max;
	/** 物理攻击 */
	public int ATK;
	/** 破防攻击 */
	public int ATK_Bom;

	public void setNpcGrade(float hp, int hp_Max, int aTK, int aTK_Bom) {
		Hp = hp;
		Hp_Max = hp_Max;
		ATK = aTK;
		ATK_Bom = aTK_Bom;
	}

}
