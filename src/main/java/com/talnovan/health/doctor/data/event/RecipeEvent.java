/*
 * Immutable event carrying one flag; subscribers read getStatus to enter or leave edit mode.
 */
package com.talnovan.health.doctor.data.event;

/**
 * 常用方编辑模式切换, status true = 编辑
 */
public class RecipeEvent {

    private boolean status;

    public RecipeEvent(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
