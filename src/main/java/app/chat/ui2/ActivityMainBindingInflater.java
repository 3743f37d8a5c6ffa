/*
 * Inflates the main screen layout without a parent and binds its required views into an
 * ActivityMainBinding, exposed as a one-argument function object so INSTANCE can be passed
 * wherever a LayoutInflater-to-binding function is expected. invoke looks views up in a fixed
 * order: first on the root, then inside the agreement and chat sub-layouts, building a
 * NativeAdBinding and a ContentBinding for those sub-layouts along the way. Before each lookup the
 * id being sought is recorded, so the first missing view stops the search and its resource name is
 * reported in a NullPointerException. Nothing is cached, and each call inflates a new view tree.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import app.ui.ContentBinding;
import app.ui.ActivityMainBinding;
import app.ui.NativeAdBinding;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.widget.InfiniteRecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityMainBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * A single shared instance; the class declares no fields of its own, so one object can serve
    * every caller.
    */
   public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater();

   public ActivityMainBindingInflater() {
      // Arity 1, the name "inflate" and the JVM signature describe the function this object stands
      // for when the reference is inspected through Kotlin reflection. They play no part in what
      // invoke does.
      super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/syvitra/secretarychat/databinding/ActivityMainBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg) {
      // The argument must be a LayoutInflater; any other type fails with ClassCastException before
      // anything is inflated.
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      // With a null parent and attachToRoot false, the returned tree is detached and its root
      // layout params are not resolved against any container, so the caller must attach the root
      // itself.
      View root = inflater.inflate(R.layout.activity_main, null, false);
      // id of the view that is reported when a lookup fails
      int missingId = R.id.drawer;
      // The labeled block separates two outcomes. A failed chat-child lookup throws inside, using
      // chatView's resources. Every other failure, including a root-level view missing after the
      // chat bindings succeed, exits the block and is reported with missingId below.
      findViews: {
         // The drawer id is only checked for existence and the found container is discarded. The
         // root itself is then cast to DrawerLayout, so the layout's root element must be a
         // DrawerLayout or a ClassCastException follows.
         if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.drawer) != null) {
            DrawerLayout drawerLayout = (DrawerLayout) root;
            missingId = R.id.layoutAgreement;
            View agreementView = ViewBindings.findChildViewById(root, R.id.layoutAgreement);
            if (agreementView != null) {
               AppCompatButton buttonStart = (AppCompatButton) ViewBindings.findChildViewById(agreementView, R.id.buttonStart);
               // A missing start button is reported at once from agreementView's resources,
               // without going through missingId, because the lookup searched inside the agreement
               // sub-layout.
               if (buttonStart == null) {
                  String resourceName = agreementView.getResources().getResourceName(R.id.buttonStart);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
               // The agreement sub-layout's root is cast to NestedScrollView, so that element must
               // be one.
               NativeAdBinding layoutAgreement = new NativeAdBinding(0, buttonStart, (NestedScrollView) agreementView);
               missingId = R.id.layoutChat;
               View chatView = ViewBindings.findChildViewById(root, R.id.layoutChat);
               if (chatView != null) {
                  // The chat children are tracked with their own id because they are searched
                  // inside chatView rather than the root, and a failure among them is reported
                  // from chatView's resources at the end of this branch.
                  int missingChatId = R.id.editTextMessage;
                  AppCompatEditText editTextMessage = (AppCompatEditText) ViewBindings.findChildViewById(chatView, R.id.editTextMessage);
                  if (editTextMessage != null) {
                     missingChatId = R.id.imageViewImageType;
                     AppCompatImageView imageViewImageType = (AppCompatImageView) ViewBindings.findChildViewById(chatView, R.id.imageViewImageType);
                     if (imageViewImageType != null) {
                        missingChatId = R.id.imageViewSend;
                        AppCompatImageView imageViewSend = (AppCompatImageView) ViewBindings.findChildViewById(chatView, R.id.imageViewSend);
                        if (imageViewSend != null) {
                           missingChatId = R.id.imageViewTextType;
                           AppCompatImageView imageViewTextType = (AppCompatImageView) ViewBindings.findChildViewById(chatView, R.id.imageViewTextType);
                           if (imageViewTextType != null) {
                              missingChatId = R.id.layoutAdView;
                              LinearLayoutCompat layoutAdView = (LinearLayoutCompat) ViewBindings.findChildViewById(chatView, R.id.layoutAdView);
                              if (layoutAdView != null) {
                                 missingChatId = R.id.layoutExtraInput;
                                 RelativeLayout layoutExtraInput = (RelativeLayout) ViewBindings.findChildViewById(chatView, R.id.layoutExtraInput);
                                 if (layoutExtraInput != null) {
                                    missingChatId = R.id.layoutInput;
                                    RelativeLayout layoutInput = (RelativeLayout) ViewBindings.findChildViewById(chatView, R.id.layoutInput);
                                    if (layoutInput != null) {
                                       missingChatId = R.id.recyclerViewChat;
                                       InfiniteRecyclerView recyclerViewChat = (InfiniteRecyclerView) ViewBindings.findChildViewById(chatView, R.id.recyclerViewChat);
                                       if (recyclerViewChat != null) {
                                          // The chat binding is built only after all eight chat
                                          // children are found, and the chat root is cast to
                                          // RelativeLayout.
                                          ContentBinding layoutChat = new ContentBinding((RelativeLayout) chatView, editTextMessage, imageViewImageType,
                                                imageViewSend, imageViewTextType, layoutAdView, layoutExtraInput, layoutInput, recyclerViewChat);
                                          missingId = R.id.layoutFloatingToken;
                                          LinearLayoutCompat layoutFloatingToken = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.layoutFloatingToken);
                                          if (layoutFloatingToken != null) {
                                             missingId = R.id.layoutRoot;
                                             // layoutRoot is checked for presence only; it is not
                                             // passed to the binding.
                                             if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutRoot) != null) {
                                                missingId = R.id.layoutTitle;
                                                LinearLayoutCompat layoutTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.layoutTitle);
                                                if (layoutTitle != null) {
                                                   missingId = R.id.progressBar;
                                                   LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progressBar);
                                                   if (progressBar != null) {
                                                      missingId = R.id.textViewCurrentModel;
                                                      AppCompatTextView textViewCurrentModel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textViewCurrentModel);
                                                      if (textViewCurrentModel != null) {
                                                         missingId = R.id.textViewPlugin;
                                                         AppCompatTextView textViewPlugin = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textViewPlugin);
                                                         if (textViewPlugin != null) {
                                                            missingId = R.id.textViewPrompt;
                                                            AppCompatTextView textViewPrompt = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textViewPrompt);
                                                            if (textViewPrompt != null) {
                                                               missingId = R.id.ticketViewRemainTime;
                                                               TickerView ticketViewRemainTime = (TickerView) ViewBindings.findChildViewById(root, R.id.ticketViewRemainTime);
                                                               if (ticketViewRemainTime != null) {
                                                                  missingId = R.id.ticketViewToken;
                                                                  TickerView ticketViewToken = (TickerView) ViewBindings.findChildViewById(root, R.id.ticketViewToken);
                                                                  if (ticketViewToken != null) {
                                                                     missingId = R.id.toolbar;
                                                                     Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                     if (toolbar != null) {
                                                                        // The DrawerLayout fills the first two arguments.
                                                                        // The rest follow the order in which the views were
                                                                        // found, with layoutRoot left out.
                                                                        return new ActivityMainBinding(drawerLayout, drawerLayout, layoutAgreement, layoutChat,
                                                                              layoutFloatingToken, layoutTitle, progressBar, textViewCurrentModel,
                                                                              textViewPlugin, textViewPrompt, ticketViewRemainTime, ticketViewToken, toolbar);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                          // This is reached only when the chat bindings succeeded
                                          // but a later root-level lookup returned null. Leaving
                                          // the block skips the chat error report, so missingId
                                          // names that root-level view.
                                          break findViews;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  // missingChatId still holds the id set just before the lookup that returned
                  // null. For example, if imageViewSend is absent it was set to imageViewSend and
                  // the lookup for imageViewTextType never ran.
                  String resourceName = chatView.getResources().getResourceName(missingChatId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
            }
         }
      }

      // This is reached when the drawer, the agreement layout, the chat layout or any root-level
      // view after the chat layout is missing. getResourceName turns the recorded id into its full
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
