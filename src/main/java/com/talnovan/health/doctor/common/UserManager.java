/*
 * Stores the logged-in doctor's User as one JSON string in a Tray preferences module and hands it
 * to the rest of the app. A lazily created singleton owns a Gson instance and a TrayPreferences
 * subclass whose version callbacks only log. getUser parses the stored string and caches the
 * result, and the getters, isLogin, logout and checkLogin all work from that one key. saveUser
 * replaces the whole record, while updateUser first copies in the token already stored.
 */
package com.talnovan.health.doctor.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.common.AppClient;
import com.cyrenex.library.model.User;

import net.grandcentrix.tray.TrayPreferences;
import net.grandcentrix.tray.core.TrayStorage;
import net.grandcentrix.tray.provider.ContentProviderStorage;

public final class UserManager {

  /**
   * volatile makes the double-checked locking in getInstance work, so another thread cannot see a
   * partly built instance.
   */
  private static volatile UserManager sInstance;
  private static final String K_USER = "jiahealth";
  private static final int USER_VERSION = 1;
  /**
   * The raw JSON and the User parsed from it are cached together; getUser reuses the User only
   * while the stored string still matches.
   */
  private String mCacheUserJson = null;
  private User mCacheUser = null;

  private Context mContext;
  private Gson mGson;
  private UserPreferences mUserPreferences;


  private UserManager(Context context) {
    mContext = context;
    mGson = new Gson();
    mUserPreferences = new UserPreferences(context, "user_module", USER_VERSION);
  }

  public static UserManager getInstance() {
    if (sInstance == null) {
      synchronized (UserManager.class) {
        if (sInstance == null) {
          // AppClient.getContext() must already return a context at the first call, and the
          // instance keeps that context for the life of the process.
          sInstance = new UserManager(AppClient.getContext());
        }
      }
    }
    return sInstance;
  }

  //-----------------------Preference相关------------------------------
  private void onCreate(ContentProviderStorage storage, int initialVersion) {
    Logger.e("onCreate" + " (initialVersion :" + initialVersion);
  }

  private void onUpgrade(ContentProviderStorage storage, int oldVersion, int newVersion) {
    Logger.e("onUpgrade" + " (oldVersion :" + oldVersion + " , newVersion :" + newVersion + ")");
  }

  private void onDowngrade(ContentProviderStorage storage, int oldVersion, int newVersion) {
    Logger.e("onDowngrade" + " (oldVersion :" + oldVersion + " , newVersion :" + newVersion + ")");
  }

  /**
   * Not static, so its version callbacks can reach the outer instance's logging methods through
   * UserManager.this.
   */
  private final class UserPreferences extends TrayPreferences {

    private UserPreferences(Context context, String moduleName, int version) {
      super(context, moduleName, version, TrayStorage.Type.USER);
    }

    @Override
    protected void onCreate(int initialVersion) {
      Logger.e("onCreate");
      UserManager.this.onCreate(getStorage(), initialVersion);
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
      UserManager.this.onDowngrade(getStorage(), oldVersion, newVersion);
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
      UserManager.this.onUpgrade(getStorage(), oldVersion, newVersion);
    }
  }

  public boolean saveUser(User user) {
    if (user == null) {
      throw new NullPointerException("You cannot save a null User");
    }
    Logger.i("user---------------------------------" + user.toString());
    return mUserPreferences.put(K_USER, mGson.toJson(user));
  }

  public boolean updateUser(User user) {
    if (user == null) {
      throw new NullPointerException("You cannot save a null User");
    }
    // The token from the stored user replaces whatever the new User carries, so the token survives
    // the rewrite. When nothing is stored, the token becomes "".
    user.setToken(getUserToken());
    Logger.i("user---------------------------------" + user.toString());
    return mUserPreferences.put(K_USER, mGson.toJson(user));
  }

  public synchronized User getUser() {
    String userJson = mUserPreferences.getString(K_USER, null);
    if (userJson != null) {
      // Any write that changes the stored JSON makes this comparison fail and forces a fresh
      // parse. An identical string reuses the cached object.
      if (mCacheUser != null && mCacheUserJson != null && mCacheUserJson.equals(userJson))
        return mCacheUser;

      try {
        mCacheUserJson = userJson;
        return mCacheUser = mGson.fromJson(userJson, User.class);
      } catch (JsonSyntaxException e) {
        Logger.e(e.getMessage());
        // Drops the corrupt entry, so isLogin becomes false and later calls stop failing on the
        // same string.
        mUserPreferences.remove(K_USER);
        mCacheUserJson = null;
        mCacheUser = null;
        return null;
      }
    }
    return null;
  }

  public Long getUserId() {
    User user = getUser();
    if (user != null) {
      return user.getId();
    } else {
      // 0L marks "no user", so callers must not treat 0 as a real id.
      return 0L;
    }
  }

  public String getUserName() {
    User user = getUser();
    if (user != null) {
      return user.getDoctor_name();
    } else {
      return null;
    }
  }

  /**
   * 获取头像
   */
  public String getHeader() {
    User user = getUser();
    if (user != null) {
      return user.getPhoto_path();
    } else {
      return null;
    }
  }

  public String getUserToken() {
    User user = getUser();
    if (user != null) {
      return user.getToken();
    } else {
      return "";
    }
  }

  public String getUserMobile() {
    User user = getUser();
    if (user != null) {
      return user.getMobile();
    } else {
      return "";
    }
  }

  public boolean isLogin() {
    // Only checks that the key exists, without parsing it. An entry that fails to parse still
    // counts as logged in until getUser removes it.
    return mUserPreferences.contains(K_USER);
  }

  public synchronized void logout() {
    // This method and getUser are both synchronized on this instance, so a getUser call cannot
    // refill the cache partway through logout.
    mUserPreferences.remove(K_USER);
    mCacheUserJson = null;
    mCacheUser = null;
  }

  /**
   * 检查是否登录
   *
   * @param context
   * @param back
   */
  public void checkLogin(Context context, CallBack back) {
    if (isLogin()) {
      back.onLogged();
    } else {
      // When no user is stored, onLogged is never called. After logging in, the caller must start
      // the action again.
      JIARouter.toLoginActivity(context,0,"");
    }
  }

  public interface CallBack {
    void onLogged();
  }

}
