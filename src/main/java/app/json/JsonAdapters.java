package app.json;

import c.o.a.b;
import c.o.a.c_2;
import c.o.a.d;
import c.o.a.e_2;
import com.squareup.moshi.AdapterMethodsFactory;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

/**
 * Builds a Moshi whose adapters come only from annotated methods on the given objects.
 */
public final class JsonAdapters {
    public JsonAdapters() {
    }

    // Registers the @ToJson and @FromJson methods of every given adapter object on a new Moshi.
    public static final Moshi create(Object... any) {
        // Each adapter object becomes its own AdapterMethodsFactory, added in argument order.
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        for (Object adapter : any) {
            // A single null argument aborts the whole call, and no Moshi is produced.
            if (adapter == null) {
                throw new IllegalArgumentException("adapter == null");
            }
            // These lists are recreated for every adapter, so the conflict checks below only see
            // methods of the same object. Identical signatures on two different objects are not
            // rejected here.
            ArrayList toJson = new ArrayList();
            ArrayList fromJson = new ArrayList();
            // The walk includes superclasses but stops before Object, so inherited annotated
            // methods register too. Interfaces are not scanned.
            for (Class c = adapter.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Method declaredMethod : c.getDeclaredMethods()) {
                    if (declaredMethod.isAnnotationPresent(ToJson.class)) {
                        AdapterMethodsFactory.AdapterMethod toJsonMethod;
                        // Lets private and package-private adapter methods be invoked
                        // reflectively.
                        declaredMethod.setAccessible(true);
                        Type returnType = declaredMethod.getGenericReturnType();
                        Type[] params = declaredMethod.getGenericParameterTypes();
                        Annotation[][] paramAnnotations = declaredMethod.getParameterAnnotations();
                        // Streaming form: the writer comes first, the method returns void, and
                        // every parameter from index 2 on must be a JsonAdapter delegate. The
                        // value type and its qualifiers come from the second parameter.
                        if (params.length >= 2
                                && params[0] == JsonWriter.class
                                && returnType == Void.TYPE
                                && AdapterMethodsFactory.parametersAreJsonAdapters(2, params)) {
                            Set qualifiers;

                            qualifiers = Util.jsonAnnotations(paramAnnotations[1]);
                            toJsonMethod = new b(params[1], qualifiers, adapter, declaredMethod, params.length, 2, true);
                        } else if (params.length != 1 || returnType == Void.TYPE) {

                            throw new IllegalArgumentException("Unexpected signature for " + declaredMethod + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        } else {
                            Set set;
                            Set qualifiers;
                            Set annotations;

                            set = Util.NO_ANNOTATIONS;

                            annotations = Util.jsonAnnotations(declaredMethod.getAnnotations());
                            // The converting form is keyed by its single parameter's type and
                            // qualifiers.
                            qualifiers = Util.jsonAnnotations(paramAnnotations[0]);
                            toJsonMethod = new c_2(params[0], qualifiers, adapter, declaredMethod, params.length, 1, Util.hasNullable(paramAnnotations[0]), params, returnType, qualifiers, annotations);
                        }
                        // Two @ToJson methods on one adapter with the same type and qualifiers are
                        // ambiguous, so the call fails instead of picking one.
                        AdapterMethodsFactory.AdapterMethod conflict = AdapterMethodsFactory.get(toJson, toJsonMethod.type, toJsonMethod.annotations);
                        if (conflict != null) {
                            throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.method + "\n    " + toJsonMethod.method);
                        }
                        toJson.add(toJsonMethod);
                    }

                    // Checked independently of @ToJson, so a method carrying both annotations must
                    // satisfy both signature rules.
                    if (declaredMethod.isAnnotationPresent(FromJson.class)) {
                        Annotation[][] annotations2;
                        Type returnType2;
                        Type[] params2;
                        AdapterMethodsFactory.AdapterMethod fromJsonMethod;
                        declaredMethod.setAccessible(true);
                        returnType2 = declaredMethod.getGenericReturnType();
                        annotations2 = declaredMethod.getParameterAnnotations();
                        Set set;
                        Set qualifiers;
                        Set annotations;

                        set = Util.NO_ANNOTATIONS;

                        annotations = Util.jsonAnnotations(declaredMethod.getAnnotations());
                        params2 = declaredMethod.getGenericParameterTypes();
                        // Streaming form: the reader comes first, the return is non-void, and
                        // every parameter from index 1 on must be a JsonAdapter delegate. It is
                        // keyed by the return type and the method's own qualifier annotations.
                        if (params2.length >= 1 && params2[0] == JsonReader.class && returnType2 != Void.TYPE && AdapterMethodsFactory.parametersAreJsonAdapters(1, params2)) {
                            fromJsonMethod = new d(returnType2, annotations, adapter, declaredMethod, params2.length, 1, true);
                        } else if (params2.length != 1 || returnType2 == Void.TYPE) {
                            throw new IllegalArgumentException("Unexpected signature for " + declaredMethod + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        } else {
                            qualifiers = Util.jsonAnnotations(annotations2[0]);
                            fromJsonMethod = new e_2(returnType2, annotations, adapter, declaredMethod, params2.length, 1, Util.hasNullable(annotations2[0]), params2, returnType2, qualifiers, annotations);
                        }
                        // Same ambiguity rule as for @ToJson, keyed by the produced type and its
                        // qualifiers.
                        AdapterMethodsFactory.AdapterMethod conflict2 = AdapterMethodsFactory.get(fromJson, fromJsonMethod.type, fromJsonMethod.annotations);
                        if (conflict2 != null) {
                            throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict2.method + "\n    " + fromJsonMethod.method);
                        }
                        fromJson.add(fromJsonMethod);
                    }
                }
            }
            // An object with no annotated methods would add an empty factory, so it is rejected
            // instead.
            if (toJson.isEmpty() && fromJson.isEmpty()) {
                throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + adapter.getClass().getName());
            }
            moshiBuilder.factories.add(new AdapterMethodsFactory(toJson, fromJson));
        }

        // Moshi places builder factories ahead of its built-in ones, so these adapters take
        // precedence over the defaults.
        Moshi moshi = new Moshi(moshiBuilder);

        return moshi;
    }

}
