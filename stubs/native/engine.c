/*
 * Stand-in for the game engine's native library (libgame), which can't be had here. It receives
 * each native call that the Java side makes into the game and prints it with its arguments on
 * System.out. UserWrapper.getLoginServerId answers the system property jalnoren.loginServerId.
 * The build compiles it with gcc into target/native/libgame.so.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void print(JNIEnv *env, const char *text) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jclass stream = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, text));
}

/* Appends a Java string argument, quoted, to the line. */
static void arg(JNIEnv *env, char *line, size_t size, jstring value) {
    const char *chars = value == NULL ? NULL : (*env)->GetStringUTFChars(env, value, NULL);
    size_t used = strlen(line);
    snprintf(line + used, size - used, "%s%s%s%s", line[used - 1] == '(' ? "" : ", ",
             chars ? "\"" : "", chars ? chars : "null", chars ? "\"" : "");
    if (chars) (*env)->ReleaseStringUTFChars(env, value, chars);
}

static void call(JNIEnv *env, const char *name, jstring a, jstring b, jstring c, int count) {
    char line[4096];
    snprintf(line, sizeof line, "[engine] %s(", name);
    if (count > 0) arg(env, line, sizeof line, a);
    if (count > 1) arg(env, line, sizeof line, b);
    if (count > 2) arg(env, line, sizeof line, c);
    strncat(line, ")", sizeof line - strlen(line) - 1);
    print(env, line);
}

static void result(JNIEnv *env, const char *name, jstring key, jint code, jstring message) {
    char line[4096];
    snprintf(line, sizeof line, "[engine] %s(", name);
    arg(env, line, sizeof line, key);
    size_t used = strlen(line);
    snprintf(line + used, sizeof line - used, ", %d", (int) code);
    arg(env, line, sizeof line, message);
    strncat(line, ")", sizeof line - strlen(line) - 1);
    print(env, line);
}

#define CALL_NATIVE(fn) Java_com_jalnoren_bbmodule_system_jni_CallNative_##fn

JNIEXPORT void JNICALL CALL_NATIVE(setUserDefault)(JNIEnv *env, jclass cls, jstring key, jstring value) {
    call(env, "setUserDefault", key, value, NULL, 2);
}

JNIEXPORT void JNICALL CALL_NATIVE(postNotification)(JNIEnv *env, jclass cls, jstring value) {
    call(env, "postNotification", value, NULL, NULL, 1);
}

JNIEXPORT void JNICALL CALL_NATIVE(setGlobalFromOtherApp)(JNIEnv *env, jclass cls) {
    call(env, "setGlobalFromOtherApp", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(postNotificationWithKeyAndValue)(JNIEnv *env, jclass cls, jstring key,
                                                                    jstring value, jstring other) {
    call(env, "postNotificationWithKeyAndValue", key, value, other, 3);
}

JNIEXPORT void JNICALL CALL_NATIVE(gamePause)(JNIEnv *env, jclass cls) {
    call(env, "gamePause", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(gameResume)(JNIEnv *env, jclass cls) {
    call(env, "gameResume", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(gameExit)(JNIEnv *env, jclass cls) {
    call(env, "gameExit", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(audioFocus)(JNIEnv *env, jclass cls) {
    call(env, "audioFocus", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(audioUnFocus)(JNIEnv *env, jclass cls) {
    call(env, "audioUnFocus", NULL, NULL, NULL, 0);
}

JNIEXPORT void JNICALL CALL_NATIVE(wonderlandDlCallBack)(JNIEnv *env, jclass cls, jint requestCode) {
    char line[128];
    snprintf(line, sizeof line, "[engine] wonderlandDlCallBack(%d)", (int) requestCode);
    print(env, line);
}

#define FRAMEWORK(fn) Java_com_elravik_framework_##fn

JNIEXPORT void JNICALL FRAMEWORK(IAPWrapper_nativeOnPayResult)(JNIEnv *env, jclass cls, jstring key, jint code,
                                                               jstring message) {
    result(env, "IAPWrapper.nativeOnPayResult", key, code, message);
}

JNIEXPORT void JNICALL FRAMEWORK(UserWrapper_nativeOnActionResult)(JNIEnv *env, jclass cls, jstring key, jint code,
                                                                   jstring message) {
    result(env, "UserWrapper.nativeOnActionResult", key, code, message);
}

JNIEXPORT void JNICALL FRAMEWORK(ShareWrapper_nativeOnShareResult)(JNIEnv *env, jclass cls, jstring key, jint code,
                                                                   jstring message) {
    result(env, "ShareWrapper.nativeOnShareResult", key, code, message);
}

JNIEXPORT void JNICALL FRAMEWORK(SocialWrapper_nativeOnSocialResult)(JNIEnv *env, jclass cls, jstring key, jint code,
                                                                     jstring message) {
    result(env, "SocialWrapper.nativeOnSocialResult", key, code, message);
}

JNIEXPORT void JNICALL FRAMEWORK(PushWrapper_nativeOnActionResult)(JNIEnv *env, jclass cls, jstring key, jint code,
                                                                   jstring message) {
    result(env, "PushWrapper.nativeOnActionResult", key, code, message);
}

JNIEXPORT jstring JNICALL FRAMEWORK(UserWrapper_getLoginServerId)(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring id = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                          (*env)->NewStringUTF(env, "jalnoren.loginServerId"),
                                                          (*env)->NewStringUTF(env, ""));
    call(env, "UserWrapper.getLoginServerId", NULL, NULL, NULL, 0);
    return id;
}
