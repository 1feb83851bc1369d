// Onboarding area: the PIN list (getPinCodes), invitation codes (requestinvite, ResendInvitecode), the subscription
// records (appstore/purchase, appstore/purchase/get) and the profile screen's picture sent whole (app/fileUpload with
// uploadType "single", answered by app/received; uploadImage is in contacts.js). Login, VerifyMsisdn and changeName
// are in the core.
'use strict';

const path = require('path');

module.exports = (ctx) => {
    const { app, state, randomDigits } = ctx;
    const invites = new Map();   // msisdn -> {invite_code, name, email, countryCode}
    const purchases = new Map(); // user_id -> {sub_id, purchaseToken, device_id, purchase_time}

    ctx.onConnection((socket, sender) => {
        socket.on('app/fileUpload', (data) => {
            data = data || {};
            if (data.type !== undefined || data.id || String(data.uploadType || '') !== 'single') return;
            const me = sender(data.from);
            if (!me || !data.ImageName || !Buffer.isBuffer(data.buffer) || Number(data.FileEnd) !== 1) return;
            const name = path.basename(String(data.ImageName)).replace(/[^A-Za-z0-9._-]/g, '_');
            state.files.set(name, data.buffer);
            socket.emit('app/received', { from: me._id, ImageName: name });
        });
    });

    function params(req) {
        return Object.assign({}, req.query, req.body);
    }

    // Every number with its PIN and name; "timestamp" is what the app sends back on its next request.
    app.get('/api/getPinCodes', (req, res) => {
        const pinCodes = [];
        for (const user of state.users.values()) {
            pinCodes.push({ msisdn: user.msisdn, pinCode: user.pinCode, name: user.Name });
        }
        res.json({ status: '1', pinCodes: pinCodes, timestamp: String(Date.now()) });
    });

    app.post('/api/requestinvite', (req, res) => {
        const p = params(req);
        const msisdn = String(p.msisdn || '');
        if (!msisdn) {
            res.json({ errNum: '1', message: 'msisdn is required' });
            return;
        }
        const invite = invites.get(msisdn) || { invite_code: randomDigits(6) };
        invite.name = String(p.name || p.user_name || invite.name || '');
        invite.email = String(p.email || invite.email || '');
        invites.set(msisdn, invite);
        res.json({ errNum: '0', message: 'Invitation requested' });
    });

    app.post('/api/ResendInvitecode', (req, res) => {
        const msisdn = String(params(req).msisdn || '');
        if (!invites.has(msisdn)) {
            res.json({ errNum: '1', message: 'No invitation for this number' });
            return;
        }
        res.json({ errNum: '0', message: 'Invitation code sent' });
    });

    app.get('/api/appstore/purchase', (req, res) => {
        const p = params(req);
        if (!state.users.has(String(p.user_id || '')) || !p.purchaseToken) {
            res.json({ status: false });
            return;
        }
        purchases.set(String(p.user_id), {
            sub_id: String(p.sub_id || ''), purchaseToken: String(p.purchaseToken),
            device_id: String(p.device_id || ''), purchase_time: String(p.purchase_time || '')
        });
        res.json({ status: true });
    });

    // A purchase is valid only when this user stored the same token for the same subscription.
    app.get('/api/appstore/purchase/get', (req, res) => {
        const p = params(req);
        const stored = purchases.get(String(p.user_id || ''));
        res.json({ status: !!stored && stored.purchaseToken === String(p.purchaseToken || '') && stored.sub_id === String(p.sub_id || '') });
    });
};
