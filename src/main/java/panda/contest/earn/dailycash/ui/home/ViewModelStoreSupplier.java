package panda.contest.earn.dailycash.ui.home;

import q.r.h0;
import q.r.i0;

import y.q.b.a;
import y.q.c.h;
import y.q.c.i;

/** Supplies the view model store of the owner returned by the given producer. */
public final class ViewModelStoreSupplier extends i implements a<h0> {
   public final a ownerProducer;

   public ViewModelStoreSupplier(a ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object a() {
      // The producer's result is cast to i0 on every call, so it must return an i0 or this throws
      // ClassCastException.
      h0 store = ((i0)this.ownerProducer.a()).i();
      h.b(store, "ownerProducer().viewModelStore");
      return store;
   }
}
