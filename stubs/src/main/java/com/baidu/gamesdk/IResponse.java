package com.baidu.gamesdk;

/**
 * STAND-IN for the Baidu game SDK's result callback.
 */
public interface IResponse<T> {

    void onResponse(int resultCode, String resultDesc, T extraData);
}
