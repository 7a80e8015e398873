package panda.contest.earn.dailycash.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import y.q.b.a;
import y.q.c.h;
import y.q.c.i;

/** Supplies the view model store of the owner returned by the given producer. */
public final class ViewModelStoreSupplier extends i implements a<ViewModelStore> {
   public final a ownerProducer;

   public ViewModelStoreSupplier(a ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object a() {
      // The producer's result is cast to ViewModelStoreOwner on every call, so it must return one or this throws
      // ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.a()).getViewModelStore();
      h.b(store, "ownerProducer().viewModelStore");
      return store;
   }
}
