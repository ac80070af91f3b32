/*
 * Routes requests from JavaScript and chooses a rewarded-ad loader. inletFunc parses a JSON
 * string, splits its api_num field on '-' and passes the parts with the data field to provinFunc.
 * provinFunc dispatches on the first part: 1001 goes to AppActivity.SetSeconid, 1002 to
 * SigmobFeedAd.GetOver, and anything else is ignored. setLoadRedraw reads DataConfig. The old
 * model always loads the Sigmob loader. The new model picks a loader by ad type, or reports "0" to
 * setRewardCallBack.
 */
package com.callano.kndrr.common;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callano.kndrr.RewardAdClass;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.csj.CSJRewardAd;
import com.callano.kndrr.gdt.GDTRewardAd;
import com.callano.kndrr.ks.KSRewardAd;
import com.callano.kndrr.sigmob.SigmobFeedAd;
import com.callano.kndrr.sigmob.SigmobRewardAdClass;

import java.util.Objects;

import org.cocos2dx.javascript.AppActivity;

public class  func extends AppActivity {

        //接口调度
        public  static  void inletFunc(String  funcStr){
            JSONObject jsonObject = JSON.parseObject(funcStr);
            String api_num=jsonObject.getString("api_num");
            Log.e("GroMore","当前接口："+api_num);
            if(api_num!=null&&!"".equals(api_num)){
                // api_num needs at least three dash-separated parts; "1001-a-b" gives api_name
                // 1001, first_name a and second_name b, and any extra parts are ignored.
                String[] apiArr=api_num.split("-");
                String api_name=apiArr[0];
                String  first_name=apiArr[1];
                String  second_name=apiArr[2];
                // The data field is passed on as text, or as null when it is absent.
                String  json_data=jsonObject.getString("data");
                provinFunc(api_name,first_name,second_name,json_data);

            }

     }

        //回调省级的方法
        public static  void  provinFunc(String api_name,String first_name,String second_name,String json_str){
            switch (api_name){
                case "1001":
                    AppActivity.SetSeconid(first_name, second_name,json_str);
                    break;
                case "1002"://取消信息流的回调
                    // For 1002, the two name parts and the data are not used.
                    SigmobFeedAd.GetOver();
                    break;
                default:
                    break;
            }
        }

        //加载新模式和旧模式
        public  static  void setLoadRedraw(int  adPosition){
            //此处选广告
            if (DataConfig.getIs_new_model()==false){
                // adPosition 1 passes true to the Sigmob loader; any other position passes false.
                Log.e("GroMore","加载sigmob");
                //调用sigmon的重绘方法
                SigmobRewardAdClass.initAd(AppActivityThis,adPosition==1);
            }else {
                // Each branch needs an exact, case-sensitive match on the ad type and an ad ID
                // that is not the empty string; in the new model, every loader that takes a flag
                // receives true regardless of adPosition.
                if(DataConfig.getAdType()!=null&& Objects.equals(DataConfig.getAdType(),"csj")&&!"".equals(DataConfig.getAdID())){
                    //调取穿山甲重绘方法
                    CSJRewardAd.initAd(AppActivityThis,DataConfig.getAdID());
                }else  if(DataConfig.getAdType()!=null&& Objects.equals(DataConfig.getAdType(),"gromore")&&!"".equals(DataConfig.getAdID())){
                    RewardAdClass.initAd(AppActivityThis,true);
                }else  if(DataConfig.getAdType()!=null&& Objects.equals(DataConfig.getAdType(),"sigmob")&&!"".equals(DataConfig.getAdID())){
                    SigmobRewardAdClass.initAd(AppActivityThis,true);
                }else  if(DataConfig.getAdType()!=null&& Objects.equals(DataConfig.getAdType(),"gdt")&&!"".equals(DataConfig.getAdID())){
                    GDTRewardAd.initAd(AppActivityThis);
                }else  if(DataConfig.getAdType()!=null&& Objects.equals(DataConfig.getAdType(),"ks")&&!"".equals(DataConfig.getAdID())){
                    KSRewardAd.initAd(AppActivityThis);
                }else {
                    // Reached when no type matches or the ID is empty, so JavaScript still
                    // receives a result when no loader starts.
                    CallBackFunc.setExesFunc("setRewardCallBack","0");
                }
            }
        }


}
