/*
 * Supplies the action-bar share button. onCreateActionView inflates a layout whose image button
 * opens a horizontal QuickAction with Facebook, Twitter and email items. Each item fills
 * msg_padrao_share with the download link and logs an analytics event. Facebook goes from login to
 * a publish-permission request and then a feed post, showing toasts on cancel or failure. Twitter
 * opens a tweet composer, and email fires an ACTION_SEND intent.
 */
package com.bravatec.stockcar.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.util.FlurryUtil;
import com.bravatec.stockcar.widget.ActionItem;
import com.bravatec.stockcar.widget.QuickAction;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnNewPermissionsListener;
import com.sromku.simple.fb.listeners.OnPublishListener;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.util.List;

/**
 * Essa classe é responsável por a constução e controle de Compartilhe o StockCar.
 */
public class CompartilharActionProvider extends ActionProvider {

    /**
     * Assigned only in onCreateActionView, so the click listeners assume that method has already
     * run.
     */
    private SimpleFacebook mSimpleFacebook;
    private Context context;
    /**
     * These ids go into each ActionItem and are matched in onItemClick, so they must stay
     * distinct.
     */
    private final int MENU_FACEBOOK = 1;
    private final int MENU_TWITTER = 2;
    private final int MENU_EMAIL = 3;


    private String imgFoto;

    /**
     * Creates a new instance.
     *
     * @param context Context for accessing resources.
     */
    public CompartilharActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public String getImgFoto() {
        return imgFoto;
    }

    public void setImgFoto(String imgFoto) {
        this.imgFoto = imgFoto;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateActionView() {
        // Inflated without a parent; the framework places the returned view in the action bar.
        View layoutCompartilhar = LayoutInflater.from(this.context).inflate(
                R.layout.compartilhar_stockcar, null);
        mSimpleFacebook = SimpleFacebook.getInstance();

        ActionItem facebook = new ActionItem(MENU_FACEBOOK, context.getResources().getString(R.string.facebook), context.getResources().getDrawable(R.drawable.bt_facebook_share));
        ActionItem twitter = new ActionItem(MENU_TWITTER, context.getResources().getString(R.string.twitter), context.getResources().getDrawable(R.drawable.bt_twitter_share));
        ActionItem email = new ActionItem(MENU_EMAIL, context.getResources().getString(R.string.email), context.getResources().getDrawable(R.drawable.bt_email_share));

        // Declared final so both the item listener and the button's click listener can reach the
        // same popup.
        final QuickAction quickAction = new QuickAction(context, QuickAction.HORIZONTAL);

        //add action items into QuickAction
        quickAction.addActionItem(facebook);
        // Items appear in the order they are added.
        quickAction.addActionItem(twitter);
        quickAction.addActionItem(email);

        //Set listener for action item clicked
        quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                // Dispatch uses the item id, not pos, so reordering the addActionItem calls does
                // not change which action runs.
                switch (actionId) {
                    case MENU_FACEBOOK:
                        // String.format puts the link_download_app text into the format specifiers
                        // of msg_padrao_share; the same message is built the same way in each
                        // branch.
                        final String msg = String.format(context.getResources().getString(R.string.msg_padrao_share), context.getResources().getString(R.string.link_download_app));
                        FlurryUtil.logCommonEvent("Compartilhe/Facebook");
                        // Publishing starts only from onLogin; cancel, exception and failure each
                        // just show a toast and stop.
                        mSimpleFacebook.login(new OnLoginListener() {
                            @Override
                            public void onLogin(String s, List<Permission> list, List<Permission> list2) {
                                publish(msg);
                            }

                            @Override
                            public void onCancel() {
                                Toast.makeText(context, context.getString(R.string.msg_share_canceled), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                Toast.makeText(context, context.getString(R.string.msg_share_erro), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String s) {
                                Toast.makeText(context, context.getString(R.string.msg_share_erro), Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    case MENU_TWITTER:
                        final String msgTwitter = String.format(context.getResources().getString(R.string.msg_padrao_share), context.getResources().getString(R.string.link_download_app));
                        FlurryUtil.logCommonEvent("Compartilhe/Twitter");

                        // The composer opens with the message prefilled, and the user still edits
                        // and sends it.
                        TweetComposer.Builder builder = new TweetComposer.Builder(context)
                                .text(msgTwitter);
                        builder.show();
                        break;
                    case MENU_EMAIL:
                        final String msgEmail = String.format(context.getResources().getString(R.string.msg_padrao_share), context.getResources().getString(R.string.link_download_app));
                        FlurryUtil.logCommonEvent("Compartilhe/Email");
                        final String assunto = context.getResources().getString(R.string.msg_email_assunto);

                        // ACTION_SEND with text/plain lets any app that accepts shared text handle
                        // it, not only mail clients.
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, assunto);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, msgEmail);
                        context.startActivity(sendIntent);

                        break;
                    default:
                        break;
                }
            }

            // Called from onLogin, so it runs after a successful login and asks for the publish
            // permission before posting.
            private void publish(final String msg) {
                Permission[] permissions = new Permission[]{
                        Permission.PUBLISH_ACTION,
                        Permission.PUBLIC_PROFILE
                };

                mSimpleFacebook.requestNewPermissions(permissions, new OnNewPermissionsListener() {
                    @Override
                    public void onSuccess(String accessToken, List<Permission> accepted, List<Permission> declined ) {
                        // The app name fills both name and caption, the shared message becomes the
                        // description, and the link points to the download page.
                        Feed feed = new Feed.Builder()
                                .setName(context.getString(R.string.app_name))
                                .setCaption(context.getString(R.string.app_name))
                                .setDescription(msg)
                                .setLink(context.getString(R.string.link_download_app))
                                .build();

                        mSimpleFacebook.publish(feed, true, new OnPublishListener() {
                            @Override
                            public void onComplete(String response) {
                                super.onComplete(response);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                super.onException(throwable);
                                Toast.makeText(context, context.getString(R.string.msg_share_erro), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(String reason) {
                                super.onFail(reason);
                                // A reason equal to "Canceled by user", in any letter case, shows
                                // the canceled toast; every other failure shows the generic error.
                                if (reason.equalsIgnoreCase("Canceled by user")) {
                                    Toast.makeText(context, context.getString(R.string.msg_share_canceled), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, context.getString(R.string.msg_share_erro), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Unlike the other failures, this toast and the one in onFail show the raw
                        // text from the exception or the reason rather than a localized string.
                        Toast.makeText(context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String reason) {
                        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        ImageView btCompartilhar = (ImageView) layoutCompartilhar.findViewById(R.id.btCompartilhar);
        btCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the clicked button.
                quickAction.show(v);
            }
        });
        return layoutCompartilhar;
    }


}
