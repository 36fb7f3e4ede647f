/*
 * Keeps one process-wide Application in a static field and hands it out through the shared
 * provider. When the field is still null, the provider fills it by reflectively calling
 * ActivityThread.currentApplication, and later calls return the cached value. setApplication on
 * either class overwrites it.
 */
package app.files;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final  class AppContextHolder{
    public static Application application;

    public final static AppProvider provider= new AppProvider(null);

    public final static class AppProvider{
     @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
     public final Application getApplication(){
        if(AppContextHolder.getApplication()==null){
   try{
    Class<?> activityThread = Class.forName("android.app.ActivityThread");
    Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
    AppContextHolder.setApplication((Application)currentApplication.invoke(null));
   }catch(Throwable e){
       e.printStackTrace();
   }
 
}

return AppContextHolder.getApplication();
        }
     public AppProvider(){}
     public AppProvider(DefaultConstructorMarker marker){
         this();
     }
    public final void setApplication(Application a){
        AppContextHolder.setApplication(a);
    }
    }
  public final static Application getApplication(){
    return application;
  }
 public final static void setApplication(Application app){
application=app;
 }
}
