/*
 * Builds JavaScript call strings and runs them in the Cocos2d-x script engine. Every path
 * schedules a TimerTask 500 ms later on a new Timer. That task queues a Runnable on the GL surface
 * view via queueEvent, and the Runnable passes the script to
 * Cocos2dxJavascriptJavaBridge.evalString. setExesFunc and setExesManagerFunc call a cc.SDKTools
 * or cc.AdsManager function with one quoted string argument escaped by escapeJs.
 * callJsEcpmFunction and setSystemBack build two-argument calls.
 */
package com.callano.kndrr.common;

import com.alibaba.fastjson.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class  CallBackFunc  extends AppActivity {

    /**
     * backFun is evaluated exactly as given, so any data embedded in it must already be escaped by
     * the caller.
     */
    public  static void callJsBackFunc(final String backFun){
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(backFun);
                    }
                });
            }
        };
        Timer timer = new Timer();
        // Each call creates its own Timer, so every callback gets its own timer thread for the 500
        // ms delay.
        timer.schedule(task, 500);
    }

    public  static void callJsEcpmFunction(JSONObject jsonObject,String ad_id){
        // A null object makes the queued script an empty string.
        final String EcPMFunc = jsonObject != null ? "cc.SDKTools.wxEcpmResult('"+escapeJs(jsonObject.toJSONString())+"','"+escapeJs(ad_id)+"')" : "";
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(EcPMFunc);
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 500);
    }

    public  static  void  callJsRewardFunction(String  reward_num){
        setExesFunc("setRewardResult",reward_num);
    }



    public  static  void setExesFunc(String funName,String str){
        String path="";
        // A null or empty str sends the literal '0', so JavaScript sees the same value for "" and
        // "0". For example, setExesFunc("setHTInit","1") evaluates cc.SDKTools.setHTInit('1').
        if(str!=null&&!"".equals(str)){
            path="cc.SDKTools."+funName+"('"+escapeJs(str)+"')" ;
        }else{
            path="cc.SDKTools."+funName+"('0')" ;
        }
        callJsBackFunc(path);
    }

    public  static  void setExesManagerFunc(String funName,String str){
        String path="";
        // Same rule as setExesFunc, but it targets cc.AdsManager.
        if(str!=null&&!"".equals(str)){
            path="cc.AdsManager."+funName+"('"+escapeJs(str)+"')" ;
        }else{
            path="cc.AdsManager."+funName+"('0')" ;
        }
        callJsBackFunc(path);
    }

    public  static  void setSystemBack(){
        // The first argument is AppActivity.adb_enable as text; the second is 1 when enableAdb is
        // true and 0 otherwise.
        boolean isEnableAdb = AppActivity.enableAdb;

        int adbResult=0;
        if(isEnableAdb==true){
            adbResult=1;
        }
        String backFun="cc.SDKTools.getSystemResult('"+AppActivity.adb_enable+"','"+adbResult+"')";
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(backFun);
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 500);
    }

    // 转义后可安全放入单引号包裹的JS字符串
    private  static  String escapeJs(String str){
        if(str==null){
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and newlines are
        // not doubled again; for example, a'b becomes a\'b.
        return str.replace("\\","\\\\").replace("'","\\'").replace("\n","\\n").replace("\r","\\r");
    }

}
