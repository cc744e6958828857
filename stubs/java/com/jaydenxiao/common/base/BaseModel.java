package com.jaydenxiao.common.base;

/**
 * Stand-in for the jaydenxiao common library (not served by any registry): marker type of the
 * models of the MVP screens.
 */
public interface BaseModel {
}
