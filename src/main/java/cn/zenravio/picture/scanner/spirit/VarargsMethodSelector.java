/*
 * Selects among overloaded methods whose last parameter is an array, for calls whose arguments are
 * template models. The base class holds one parameter-type row per arity; adjustArgumentTypes and
 * mergeTypes widen those rows in place to common supertypes. selectAndUnwrap reads the rows to
 * convert arguments and then lets selectBestMethod choose. packVarargs then rebuilds the trailing
 * arguments into an array of the chosen method's component type. Because the rows are shared
 * state, every merge must happen before selection reads them.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.BugException;
import freemarker.template.TemplateModelException;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VarargsMethodSelector extends OverloadedMethodBase {
   public VarargsMethodSelector(boolean maxArrayArgs) {
      super(maxArrayArgs);
   }

   @Override
   public void adjustArgumentTypes(Class[] preservedArgTypes, int[] preservedBasicArgTypes) {
      // For a type list of length n, row n first absorbs the nearest non-null shorter row.
      // mergeTypes leaves a null row untouched, so a null row n stays null.
      int preservedArity = preservedArgTypes.length;
      Class[][] varArgModels = this.getArgTypesByArity();
      int varArgPosition = preservedArity - 1;
      
      Class[] varArgModel;
      while(varArgPosition >= 0) {
         varArgModel = varArgModels[varArgPosition];
         if (varArgModel != null) {
            this.mergeTypes(preservedArity, varArgModel, this.getTypeFlags(varArgPosition));
            break;
         }
         --varArgPosition;
      }

      // Row n + 1, when present, is also folded into row n.
      int nextPosition = preservedArity + 1;
      
      if (nextPosition < varArgModels.length) {
         varArgModel = varArgModels[nextPosition];
         if (varArgModel != null) {
            this.mergeTypes(preservedArity, varArgModel, this.getTypeFlags(nextPosition));
         }
      }

      // Every longer row absorbs the given types; mergeTypes widens positions past the given
      // length with the last given type.
      for(; nextPosition < varArgModels.length; ++nextPosition) {
         this.mergeTypes(nextPosition, preservedArgTypes, preservedBasicArgTypes);
      }

      // Row n - 1 absorbs only the first n - 1 given types, because mergeTypes stops at the
      // shorter length.
      if (preservedArity > 0) {
         this.mergeTypes(preservedArity - 1, preservedArgTypes, preservedBasicArgTypes);
      }

   }

   @Override
   public ReturnValueHolder selectAndUnwrap(List actualArgs, freemarker.ext.beans.a objectWrapper) throws TemplateModelException {
      // A null argument list is treated as a call with no arguments.
      if (actualArgs == null) {
         actualArgs = Collections.EMPTY_LIST;
      }

      int actualArgCount = ((List)actualArgs).size();
      Class[][] varargsMethodArgsPerSpecialArgCountModels = this.getArgTypesByArity();
      Object[] unwrappedArgs = new Object[actualArgCount];
      // The search starts at one more than the argument count, capped by the table size. For
      // example, 3 arguments with 5 rows start at min(4, 4) = 4 and then try 3, 2 and so on.
      int desiredSpecialArgCount = Math.min(actualArgCount + 1, varargsMethodArgsPerSpecialArgCountModels.length - 1);
      boolean foundExplicitArrayMatch = false;
      int[] argTypes = null;
      
      // Every path through this outer loop's body returns, so it runs only once.
      while(true) {
         while(desiredSpecialArgCount >= 0) {
            Class[] varargMethodArgTypeModel = varargsMethodArgsPerSpecialArgCountModels[desiredSpecialArgCount];
            if (varargMethodArgTypeModel != null) {
               argTypes = this.getTypeFlags(desiredSpecialArgCount);
               // NO_TYPE_FLAGS becomes null so that the numeric conversion after selection is
               // skipped.
               if (argTypes == OverloadedMethodBase.NO_TYPE_FLAGS) {
                  argTypes = null;
               }

               int i = 0;
               Iterator it = ((List)actualArgs).iterator();

               while(true) {
                  if (i >= actualArgCount) {
                     foundExplicitArrayMatch = true;
                     break;
                  }

                  int paramTypeIndex;
                  // Arguments at or beyond the last parameter all use that parameter's type. With
                  // count 2 and 3 arguments, indices 0, 1 and 1 are used.
                  if (i < desiredSpecialArgCount) {
                     paramTypeIndex = i;
                  } else {
                     paramTypeIndex = desiredSpecialArgCount - 1;
                  }

                  Object obj = objectWrapper.n0((TemplateModel)it.next(), varargMethodArgTypeModel[paramTypeIndex], argTypes != null ? argTypes[paramTypeIndex] : 0);
                  // A failed conversion abandons this row and the next smaller count is tried.
                  if (obj == ConversionFailure.FAILED) {
                     break;
                  }

                  unwrappedArgs[i] = obj;
                  ++i;
               }
            } else {
               // A missing row ends the search only when it is row 0; for any larger count the
               // next smaller row is tried.
               if (desiredSpecialArgCount == 0) {
                  return ResultFactory.WRONG_ARG_COUNT;
               }
            }

            if (foundExplicitArrayMatch) {
               break;
            }

            --desiredSpecialArgCount;
         }

         // selectBestMethod sees the arguments as converted under the last row tried.
         InvocationResult result = this.selectBestMethod(unwrappedArgs, true);
         if (result instanceof ParameterizedMethod) {
            ParameterizedMethod vms = (ParameterizedMethod)result;
            // packVarargs returns either the rebuilt argument array or an Integer holding the
            // 1-based position of an argument it could not convert.
            Object argsOrInt = this.packVarargs(unwrappedArgs, (List)actualArgs, vms, objectWrapper);
            if (argsOrInt instanceof Object[]) {
               Object[] newArgs = (Object[])argsOrInt;
               if (typeFlagsEnabled) {
                  if (argTypes != null) {
                     this.convertNumericArgs(newArgs, vms.getParamTypes(), argTypes);
                  }
               } else {
                  freemarker.ext.beans.a.o(vms.getParamTypes(), newArgs);
               }

               return new BoundMethodResult(vms, newArgs);
            } else {
               return ResultFactory.unconvertibleArgument((Integer)argsOrInt);
            }
         } else {
            return ResultFactory.fromUnresolved((UnresolvedMethod)result, unwrappedArgs);
         }
      }
   }

   @Override
   public Class[] toFixedArityTypes(ParameterizedMethod vms) {
      // The clone keeps the method's parameter array unchanged while the last array type is
      // replaced by its component type; for example, (String, int[]) becomes (String, int).
      Class[] realArgTypes = (Class[])vms.getParamTypes().clone();
      int varargIndex = realArgTypes.length - 1;
      Class varargType = realArgTypes[varargIndex].getComponentType();
      if (varargType == null) {
         throw new BugException("Only varargs methods should be handled here");
      } else {
         realArgTypes[varargIndex] = varargType;
         return realArgTypes;
      }
   }

   public final Object packVarargs(Object[] varArgs, List tmArgs, ParameterizedMethod vms, freemarker.ext.beans.a objectWrapper) throws TemplateModelException {
      Class[] methodArgTypes = vms.getParamTypes();
      int arity = methodArgTypes.length;
      int varargSpecialArgIndex = arity - 1;
      Class varargComponentType = methodArgTypes[varargSpecialArgIndex].getComponentType();
      int tmArgsLen = varArgs.length;
      Object array;
      // Example: with arity 2 and 4 converted arguments, argument 0 is kept and template arguments
      // 1 to 3 fill a new array of length 3. With a single argument the array is empty.
      if (varArgs.length != arity) {
         Object[] newArgs = new Object[arity];
         System.arraycopy(varArgs, 0, newArgs, 0, varargSpecialArgIndex);
         array = Array.newInstance(varargComponentType, tmArgsLen - varargSpecialArgIndex);

         for(int i = varargSpecialArgIndex; i < tmArgsLen; ++i) {
            int tmArgIndex = i;
            // Trailing arguments are converted again from their template models, this time to the
            // component type itself.
            Object unwrapped = objectWrapper.e((TemplateModel)tmArgs.get(tmArgIndex), varargComponentType);
            if (unwrapped == ConversionFailure.FAILED) {
               return tmArgIndex + 1;
            }

            Array.set(array, i - varargSpecialArgIndex, unwrapped);
         }

         newArgs[varargSpecialArgIndex] = array;
         return newArgs;
      } else {
         // When the count equals the arity, the last argument is converted to the component type
         // and wrapped in a one-element array. That array replaces the last slot of varArgs, which
         // is modified and returned.
         int tmArgIndex = varargSpecialArgIndex;
         array = objectWrapper.e((TemplateModel)tmArgs.get(tmArgIndex), varargComponentType);
         if (array == ConversionFailure.FAILED) {
            return tmArgIndex + 1;
         } else {
            Object newArg = Array.newInstance(varargComponentType, 1);
            Array.set(newArg, 0, array);
            varArgs[varargSpecialArgIndex] = newArg;
            return varArgs;
         }
      }
   }

   public final void mergeTypes(int varArgPosition, Class[] argTypes, int[] argNumericalTypes) {
      // Widens the row at varArgPosition in place, each shared position becoming the common
      // supertype of the old and new type. For a row of length 4 and argTypes (String, Integer),
      // positions 2 and 3 are also merged with Integer.
      Class[] varargArgTypes = this.getArgTypesByArity()[varArgPosition];
      if (varargArgTypes != null) {
         int varargsArgCount = varargArgTypes.length;
         int actualArgCount = argTypes.length;
         int commonTypeCount = Math.min(actualArgCount, varargsArgCount);

         int commonMaxTypeLength;
         for(commonMaxTypeLength = 0; commonMaxTypeLength < commonTypeCount; ++commonMaxTypeLength) {
            varargArgTypes[commonMaxTypeLength] = commonSupertype(varargArgTypes[commonMaxTypeLength], argTypes[commonMaxTypeLength]);
         }

         if (varargsArgCount > actualArgCount) {
            Class lastArgType = argTypes[actualArgCount - 1];

            while(actualArgCount < varargsArgCount) {
               varargArgTypes[actualArgCount] = commonSupertype(varargArgTypes[actualArgCount], lastArgType);
               ++actualArgCount;
            }
         }

         if (typeFlagsEnabled) {
            this.mergeTypeFlags(varArgPosition, argNumericalTypes);
         }

      }
   }
}
