/*
 * Holds six independent text values named top one through top six, each with a plain getter and
 * setter and each null until set. Nothing links them or gives access by index, so code that walks
 * them in order must call each getter by name.
 */
package com.dortanor.assistant.bean;

public class VoiceBean {

    /**
     * The fields are declared in alphabetical order rather than by the number in their names,
     * which has no effect on behaviour.
     */
    private String topFiveData;
    private String topFourData;
    private String topOneData;
    private String topSixData;
    private String topThreeData;
    private String topTwoData;

    public void setTopFiveData(String topFiveData) {
        this.topFiveData = topFiveData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public void setTopFourData(String topFourData) {
        this.topFourData = topFourData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public void setTopOneData(String topOneData) {
        this.topOneData = topOneData;
    }

    public String getTopOneData() {
        return topOneData;
    }

    public void setTopSixData(String topSixData) {
        this.topSixData = topSixData;
    }

    public String getTopSixData() {
        return topSixData;
    }

    public void setTopThreeData(String topThreeData) {
        this.topThreeData = topThreeData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public void setTopTwoData(String topTwoData) {
        this.topTwoData = topTwoData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }
}
