/*
 * Routes a value emitted by a reactive stream to one of the receipt presenter's static success or
 * error handlers. One class serves every subscription: the caller builds it with a presenter and
 * an opcode, and when the stream calls dispatch, the opcode picks the handler. That handler
 * receives the presenter and the emitted value. Both fields are final and set only in the
 * constructor, so one instance always routes to the same handler.
 */
package com.zalnetia.core.screens.receipt;

import reactive.Consumer;

import functions.Presenter;

public final class ReceiptPresenterAction implements Consumer {
    /**
     * Passed unchanged as the first argument to whichever handler dispatch selects.
     */
    public final Presenter presenter;

    /**
     * Selects the handler in dispatch; 0 through 16 have their own branches and any other value
     * goes to the default branch.
     */
    public final int opcode;

    /**
     * Every branch, including default, stores the same presenter, so the switch does not change
     * the result; opcode 0 and values above 17 simply take the default branch here.
     */
    public ReceiptPresenterAction(Presenter presenter, int i) {
        opcode=i;
        switch(opcode){
            case 16: this.presenter=presenter; break;
            case 17: this.presenter=presenter; break;
            case 15: this.presenter=presenter; break;
            case 14: this.presenter=presenter; break;
            case 13: this.presenter=presenter; break;
            case 12: this.presenter=presenter; break;
            case 11: this.presenter=presenter; break;
            case 10: this.presenter=presenter; break;
            case 9:this.presenter=presenter; break;
            case 8:this.presenter=presenter; break;
            case 7:this.presenter=presenter; break;
            case 6:this.presenter=presenter; break;
            case 5:this.presenter=presenter; break;
            case 4:this.presenter=presenter; break;
            case 3:this.presenter=presenter; break;
            case 2:this.presenter=presenter; break;
            case 1:this.presenter=presenter; break;
            default: this.presenter=presenter; break;
        }
    }

    @Override
    public final void dispatch(final Object it) {
        // Success and error handlers alternate from 0 to 15, with even opcodes on success, so
        // opcode 9 reaches onRefreshError and 14 reaches onSaveEmailSuccess. The pattern breaks at
        // 16, which is an error handler. Any value outside 0 to 16, such as 17 or -1, reaches
        // onLoadReceiptsWithStoresSuccess.
        switch(opcode){
            // Opcodes 0 to 5 call handlers on the nested checkEmail, forwardReceipts and saveEmail
            // helper classes rather than on ReceiptPresenter itself.
            case 0: ReceiptPresenter$checkEmail$1.onSuccess(presenter, it); break;

            case 1: ReceiptPresenter$checkEmail$1.onError(presenter, it); break;
            case 2: ReceiptPresenter$forwardReceipts$1.onSuccess(presenter, it); break;
            case 3: ReceiptPresenter$forwardReceipts$1.onError(presenter, it); break;
            case 4: ReceiptPresenter$saveEmail$1.onSuccess(presenter, it); break;
            case 5: ReceiptPresenter$saveEmail$1.onError(presenter, it); break;
            case 6: ReceiptPresenter.onForwardReceiptsSuccess(presenter, it); break;
            case 7: ReceiptPresenter.onForwardReceiptsError(presenter, it); break;
            case 8: ReceiptPresenter.onRefreshSuccess(presenter, it); break;
            case 9: ReceiptPresenter.onRefreshError(presenter, it); break;
            case 10: ReceiptPresenter.onCheckEmailSuccess(presenter, it); break;
            case 11: ReceiptPresenter.onCheckEmailError(presenter, it); break;
            case 12: ReceiptPresenter.onLoadReceiptsSuccess(presenter, it); break;
            case 13: ReceiptPresenter.onLoadReceiptsError(presenter, it); break;
            case 14: ReceiptPresenter.onSaveEmailSuccess(presenter, it); break;
            case 15: ReceiptPresenter.onSaveEmailError(presenter, it); break;
            case 16: ReceiptPresenter.onLoadReceiptsWithStoresError(presenter, it); break;
            default: ReceiptPresenter.onLoadReceiptsWithStoresSuccess(presenter, it); break;
        }
    }
}
