/*
 * Holds the hero's level stats as public mutable fields; setHpUp refills Hp to Hp_Max.
 */
package com.belbezo.shougame.action.Imp;

public class HeroGrade {

	public HeroGrade(int hp, int hp_Max, int aTK, int aTK_Bom, int bom) {
		super();
		Hp = hp;
		Hp_Max = hp_Max;
		ATK = aTK;
		ATK_Bom = aTK_Bom;
		this.bom = bom;

	}

	public HeroGrade() {
	}

	/**
	 * Takes Hp as float unlike the constructor; hero_Grade and points are left unchanged by both.
	 */
	public void setHeroGrade(float hp, int hp_Max, int aTK, int aTK_Bom,
			int bom) {

		Hp = hp;
		Hp_Max = hp_Max;
		ATK = aTK;
		ATK_Bom = aTK_Bom;
		this.bom = bom;
	}

	public byte hero_Grade;
	/** 经验 */
	public int points;
	/** 血 */
	public float Hp;
	public int Hp_Max;
	/** 物理攻击 */
	public int ATK;
	/** 破防攻击 */
	public int ATK_Bom;

	public float bom;

	public final static int Bom = 1000;

	public void setHpUp() {
		Hp = Hp_Max;
	}

}
