/* Stand-in for the Mono for Android runtime's native part: one C function for each argument shape of the
   peers' n_ methods, each handing its arguments to mono.android.Runtime.dispatch, and the binding of
   those functions through RegisterNatives. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, boolean;
static jmethodID dispatch, valueOf, booleanValue;

JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	if ((*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_8) != JNI_OK)
		return JNI_ERR;
	runtime = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/Runtime"));
	object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	boolean = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
	dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	valueOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	booleanValue = (*env)->GetMethodID (env, boolean, "booleanValue", "()Z");
	return JNI_VERSION_1_8;
}

static jobject call (JNIEnv *env, jobject self, int count, const jobject *args)
{
	jobjectArray array = (*env)->NewObjectArray (env, count, object, NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, array, i, args [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, array);
}

static jobject box (JNIEnv *env, jboolean value)
{
	return (*env)->CallStaticObjectMethod (env, boolean, valueOf, value);
}

static void object_void (JNIEnv *env, jobject self, jobject a)
{
	call (env, self, 1, &a);
}

static void object_object_void (JNIEnv *env, jobject self, jobject a, jobject b)
{
	jobject args [] = { a, b };
	call (env, self, 2, args);
}

static jboolean object_boolean (JNIEnv *env, jobject self, jobject a)
{
	jobject result = call (env, self, 1, &a);
	return result ? (*env)->CallBooleanMethod (env, result, booleanValue) : JNI_FALSE;
}

static jobject object_boolean_boolean_object_object_object_object (JNIEnv *env, jobject self, jobject a, jboolean b, jboolean c, jobject d, jobject e, jobject f)
{
	jobject args [] = { a, box (env, b), box (env, c), d, e, f };
	return call (env, self, 6, args);
}

static const struct { const char *shape; void *function; } functions [] = {
	{ "(L)V", object_void },
	{ "(LL)V", object_object_void },
	{ "(L)Z", object_boolean },
	{ "(LZZLLL)L", object_boolean_boolean_object_object_object_object },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass nativeClass, jstring name, jstring signature, jstring shape)
{
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	void *function = NULL;
	for (size_t i = 0; i < sizeof functions / sizeof functions [0]; i++)
		if (strcmp (functions [i].shape, s) == 0)
			function = functions [i].function;
	(*env)->ReleaseStringUTFChars (env, shape, s);
	if (!function) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), "no native function for this signature's shape");
		return;
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		function
	};
	(*env)->RegisterNatives (env, nativeClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
