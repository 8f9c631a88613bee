/*
 * Holds one quiz category as String fields plus a timer flag, all filled one at a time through
 * setters. Only the id, name, colour, leaderboard id and product identifier can be read back;
 * description, image path, question limit and the timer flag are stored but have no getters.
 */
package com.miviro.model;

/**
 * One quiz category, as listed in assets/Quiz_Categories.json.
 */
public class HACategory {
    /**
     * Every value is a String, the id included, so a caller that needs a number must parse it;
     * each stays null until its setter runs.
     */
    private String categoryId, categoryName, categoryColor, categoryDescription;
    private String categoryImagePath, categoryQuestionLimit, leaderBoardId, productIdentifier;
    /**
     * Stays false until setTimerRequired is called, and nothing in this class reads it back.
     */
    private boolean timerRequired;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryImagePath(String categoryImagePath) {
        this.categoryImagePath = categoryImagePath;
    }

    public void setCategoryQuestionLimit(String categoryQuestionLimit) {
        this.categoryQuestionLimit = categoryQuestionLimit;
    }

    public String getLeaderBoardId() {
        return leaderBoardId;
    }

    public void setLeaderBoardId(String leaderBoardId) {
        this.leaderBoardId = leaderBoardId;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public void setTimerRequired(boolean timerRequired) {
        this.timerRequired = timerRequired;
    }
}
