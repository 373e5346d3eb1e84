package app.compose.bridge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the Compose compiler does for Kotlin source, for the files kept in compiled form.
 *
 * <p>Those files call library composables the way compiled code does: by the JVM method (its
 * name mangled where a parameter is an inline class, such as {@code Text--4IGK_g}), passing the
 * Composer and the {@code $changed} and {@code $default} ints themselves. Kotlin source can
 * neither name such a method nor pass a Composer, so a compiled-form Kotlin line names the public
 * member here instead and keeps its arguments: {@code call("androidx.compose.material3.TextKt",
 * "Text--4IGK_g", text, ..., composer, 384, 0, 65530)}.
 */
public final class Composables {
    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    private Composables() {}

    /**
     * Calls the public static member {@code name} of class {@code owner} with {@code args}, or its
     * member on the object's {@code INSTANCE} (a Kotlin object such as ButtonDefaults). An inline
     * value class (Color, Dp) passed where the member takes the bare value is unboxed.
     */
    public static Object call(String owner, String name, Object... args) {
        Method method = find(owner, name, args);
        try {
            Class<?>[] types = method.getParameterTypes();
            Object[] values = args.clone();
            for (int i = 0; i < values.length; i++) {
                if (types[i].isPrimitive()) values[i] = unbox(values[i]);
            }
            Object receiver = Modifier.isStatic(method.getModifiers()) ? null : method.getDeclaringClass().getField("INSTANCE").get(null);
            return method.invoke(receiver, values);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    /** Updater.set as a node emission calls it: stores {@code value} in the node through {@code setter}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The composite-key step of a node emission: remembers {@code hash} and applies it with {@code setter}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    private static Method find(String owner, String name, Object[] args) {
        StringBuilder key = new StringBuilder(owner).append('#').append(name);
        for (Object arg : args) key.append(',').append(arg == null ? "null" : arg.getClass().getName());
        return METHODS.computeIfAbsent(key.toString(), k -> {
            try {
                Method found = null;
                for (Method m : Class.forName(owner).getMethods()) {
                    if (m.getName().equals(name) && (Modifier.isStatic(m.getModifiers()) || hasInstance(m)) && accepts(m.getParameterTypes(), args)) {
                        // Of two members that differ only in their result (rememberSaveable returns T
                        // or a MutableState), the one with the wider result is the plain one.
                        if (found == null || m.getReturnType().isAssignableFrom(found.getReturnType())) found = m;
                    }
                }
                if (found != null) return found;
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(owner, e);
            }
            throw new IllegalArgumentException("No " + owner + "." + name + " takes " + k);
        });
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (!type.isPrimitive()) {
                if (arg != null && !type.isInstance(arg)) return false;
            } else if (arg == null || !widens(unbox(arg), type)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasInstance(Method m) {
        try {
            return Modifier.isStatic(m.getDeclaringClass().getField("INSTANCE").getModifiers());
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** The bare value inside an inline value class box (its unbox-impl), or {@code arg} itself. */
    private static Object unbox(Object arg) {
        if (arg == null || arg instanceof Number || arg instanceof Boolean || arg instanceof Character) return arg;
        try {
            return arg.getClass().getMethod("unbox-impl").invoke(arg);
        } catch (ReflectiveOperationException e) {
            return arg;
        }
    }

    private static boolean widens(Object arg, Class<?> type) {
        if (type == boolean.class) return arg instanceof Boolean;
        if (type == char.class) return arg instanceof Character;
        if (!(arg instanceof Number)) return false;
        if (type == double.class) return true;
        if (type == float.class) return !(arg instanceof Double);
        if (type == long.class) return arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte;
        if (type == int.class) return arg instanceof Integer || arg instanceof Short || arg instanceof Byte;
        return arg instanceof Short || arg instanceof Byte;
    }
}
