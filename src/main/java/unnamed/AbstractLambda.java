package unnamed;

import java.io.Serializable;

public abstract class AbstractLambda<R> implements kotlin.jvm.internal.FunctionBase<R>, Serializable {
   private final int arity;

   /**
    * Arity is fixed at construction and reported unchanged by getArity.
    */
   public AbstractLambda(int arity) {
      this.arity = arity;
   }
   @Override
   public int getArity() { return arity; }
   @Override
   public String toString() {
      // Text comes from ReflectionSupport rather than Object.toString.
      String value = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
      return value;
   }
}
