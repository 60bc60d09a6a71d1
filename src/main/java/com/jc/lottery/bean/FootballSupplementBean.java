/*
 * Holds the name and id of a competition and a region as four settable strings. It is Serializable
 * so it can travel inside an Intent or a Bundle.
 */
package com.jc.lottery.bean;

import java.io.Serializable;

/**
 * The competition and region of a match, handed with each pick into the bet slip.
 */
public class FootballSupplementBean implements Serializable {
    /**
     * The names and ids are independent fields. Setting one does not update its pair.
     */
    private String competitionName;
    private String competitionId;
    private String regionName;
    private String regionId;

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
