/*
 * Wraps static calls to the HTProtect SDK and reports their outcomes to the Cocos JavaScript layer
 * through CallBackFunc.setExesFunc. YiDunInit starts the SDK with the product ID and tells the
 * setHTInit handler "1" when the callback code is 200 and "0" for any other code. setRoleInfo
 * sends role details from HTProtectData and, when the SDK returns 0, calls getToken(0), which
 * fetches a token on a background thread and delivers it to JavaScript. getTokenAsync, ioctl,
 * logOut and track pass straight through to the SDK.
 */
package com.callano.kndrr.HTClass;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.HTProtectData;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProduct {
    /**
     * Static, so every caller shares the context stored by the most recent YiDunInit call.
     */
    private static Context mContext;
    private final static String TAG="HTPPP";

    public static void YiDunInit(Context context){
        mContext=context;
        HTPCallback callback=new HTPCallback() {
            @Override
            public void onReceive(int code, String data) {
                if (code==200){
                    CallBackFunc.setExesFunc("setHTInit","1");
                }else {
                    CallBackFunc.setExesFunc("setHTInit","0");
                }
            }
        };
        // Initialisation uses the product ID, while getTokenAsync and setRoleInfo pass the
        // business ID from HTProtectData.
        HTProtect.init(context,HTProtectData.getProductId(),callback,null);
    }

    //设置token
    public  static  void   getToken(int  num){
        // HTProtect.getToken returns its result directly, so it runs on a new thread to keep the
        // caller from waiting on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AntiCheatResult result = HTProtect.getToken(3000, HTProtectData.getProductId());
                if(result.code  ==  200){
                    // num 0 routes the token to setHTToken, as setRoleInfo does; any other value
                    // routes it to setHTClickToken. A failure sends an empty string, which
                    // setExesFunc turns into '0'.
                    CallBackFunc.setExesFunc(num==0?"setHTToken":"setHTClickToken",result.token);
                }else{
                    CallBackFunc.setExesFunc("setHTClickNotOk","");
                }
            }
        }).start();
    }

    //异步获取token
    public static void getTokenAsync(){
        GetTokenCallback  getTokenCallback= new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult result) {
                // The result is only logged and is never forwarded to JavaScript.
                Log.i(TAG,"code:"+result.code);
                if (result.code  ==  200){
                    Log.i(TAG,"async token:"+result.token);
                }
            }
        };
        HTProtect.getTokenAsync(3000,HTProtectData.getBusinessId(),getTokenCallback);
    }


    public static  String ioctl(int code,String data){
        return   HTProtect.ioctl(code,data);
    }

    public static void logOut(){
        HTProtect.unregisterTouchEvent();
        HTProtect.logOut();
    }


    public static int  setRoleInfo(){
     int status=  HTProtect.setRoleInfo(HTProtectData.getBusinessId(),HTProtectData.getRoleId(),HTProtectData.getRoleName(),HTProtectData.getRoleAccount(),HTProtectData.getRoleServer(),HTProtectData.getServerId(),HTProtectData.getGameJson().toJSONString());
     // A token is requested only when the SDK returns 0, but the status is returned to the caller
     // either way.
     if(status==0){
         getToken(0);
     }
     return status;
    }

    public static  int  track(View   view,String  event){
        // The SDK result is logged and returned unchanged.
        int  result= HTProtect.track(view,event);
        Log.e(TAG,"埋点："+result);
        return result;
    }



}
