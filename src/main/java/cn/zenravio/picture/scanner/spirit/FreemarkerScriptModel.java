/*
 * Adapts a Rhino Scriptable to the template model interfaces used with FreeMarker, so a template
 * can read a script object as a keyed hash, an indexed sequence, a string, a number, a boolean or
 * a coerced Java object. Lookups by name or by index go through ScriptableObject.getProperty. A
 * Function value comes back wrapped in a ScriptFunctionModel bound to this scriptable and wrapper,
 * and every other value goes through the wrapper's b method. FACTORY builds one instance per
 * script object. Key, size, emptiness and value views are rebuilt from getIds on each call, so
 * they follow the object's current properties.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class FreemarkerScriptModel implements TemplateHash, TemplateSequenceModel, ObjectAdapter, ScalarValue, freemarker.template.c, NumberProvider {
   public static final WrapperFactory FACTORY = new WrapperFactory() {
      @Override
      public TemplateModel create(Object object, WrapperContext wrapperContext) {
         // Both casts are unchecked: the object must be a Scriptable and the context a
         // freemarker.ext.beans.a, or a ClassCastException is thrown here.
         return new FreemarkerScriptModel(((Scriptable)object), (freemarker.ext.beans.a)wrapperContext);
      }
   };
   public final Scriptable scriptable;
   public final freemarker.ext.beans.a wrapper;

   public FreemarkerScriptModel(Scriptable scriptable, freemarker.ext.beans.a wrapper) {
      this.scriptable = scriptable;
      this.wrapper = wrapper;
   }

   public Scriptable getScriptable() {
      return this.scriptable;
   }

   freemarker.ext.beans.a getWrapper() {
      return this.wrapper;
   }

   @Override
   public TemplateModel get(String key) throws TemplateModelException {
      Object property = ScriptableObject.getProperty(this.scriptable, key);
      return property instanceof Function
         ? new ScriptFunctionModel(((Function)property), this.scriptable, this.wrapper)
         : this.wrapper.b(property);
   }

   @Override
   public Object getAdaptedObject(Class hint) {
      // Tries the requested class first; when Rhino rejects that conversion with an
      // EvaluatorException, it falls back to coercing to Object.
      try {
         return NativeJavaObject.coerceType(hint, this.scriptable);
      }
      catch(EvaluatorException e) {
         return NativeJavaObject.coerceType(Object.class, this.scriptable);
      }
   }

   @Override
   public boolean getAsBoolean() {
      return Context.toBoolean(this.scriptable);
   }

   @Override
   public Number getAsNumber() {
      return Context.toNumber(this.scriptable);
   }

   @Override
   public String getAsString() {
      return Context.toString(this.scriptable);
   }

   @Override
   public boolean isEmpty() {
      return this.scriptable.getIds().length == 0;
   }

   @Override
   public TemplateCollectionModel keys() throws TemplateModelException {
      return (TemplateCollectionModel)this.wrapper.b(this.scriptable.getIds());
   }

   @Override
   public int size() {
      return this.scriptable.getIds().length;
   }

   @Override
   public TemplateCollectionModel values() throws TemplateModelException {
      Object[] ids = this.scriptable.getIds();
      int length = ids.length;
      Object[] values = new Object[length];
      // Numeric ids use the index overload of getProperty and all others their string form, so
      // each value sits at the same position as its id in getIds.
      for(int i = 0; i < length; ++i) {
         Object id = ids[i];
         if(id instanceof Number) {
            values[i] = ScriptableObject.getProperty(this.scriptable, ((Number)id).intValue());
         }
         else {
            values[i] = ScriptableObject.getProperty(this.scriptable, String.valueOf(id));
         }
      }
      return (TemplateCollectionModel)this.wrapper.b(values);
   }

   @Override
   public TemplateModel get(int index) throws TemplateModelException {
      Object property = ScriptableObject.getProperty(this.scriptable, index);
      return property instanceof Function
         ? new ScriptFunctionModel(((Function)property), this.scriptable, this.wrapper)
         : this.wrapper.b(property);
   }
}
