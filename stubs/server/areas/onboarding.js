// Onboarding area: the PIN list (getPinCodes), invitation codes (requestinvite, ResendInvitecode), the app store's
// purchase validation (appstore/purchase, appstore/purchase/get: a billing service, not rebuilt, so it answers unpaid)
// and the profile screen's picture sent whole (app/fileUpload with uploadType "single", answered by app/received;
// uploadImage is in contacts.js). Login, VerifyMsisdn and changeName are in the core.
'use strict';

const path = require('path');

module.exports = (ctx) => {
    const { app, state, randomDigits } = ctx;
    const invites = new Map();   // msisdn -> {invite_code, name, email, countryCode}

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

    // The numbers whose PIN was set at or after the sent "timestamp" (the app sends it in double quotes), every number
    // without one; "timestamp" is what the app sends back on its next request.
    app.get('/api/getPinCodes', (req, res) => {
        const since = Number(String(req.query.timestamp || '0').replace(/"/g, '')) || 0;
        const pinCodes = [];
        for (const user of state.users.values()) {
            if (user.pinSetAt >= since) pinCodes.push({ msisdn: user.msisdn, pinCode: user.pinCode, name: user.Name });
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

    // Purchase validation stand-in: no purchase is kept, and none is ever valid.
    app.get(['/api/appstore/purchase', '/api/appstore/purchase/get'], (req, res) => {
        res.json({ status: false });
    });
};
